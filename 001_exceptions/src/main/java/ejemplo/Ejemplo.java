/*
 * Fills an array, an ordered array, a linked list and an AVL tree with a few elements each, then
 * prints what each one holds by passing its toArray result to Arrays.toString.
 */
package ejemplo;

import estructuras.ArbolAVL;
import estructuras.Arreglo;
import estructuras.ArregloOrdenado;
import estructuras.ListaEncadenada;

import java.util.Arrays;

/**
 * Ejemplo corto: llena cada estructura con unos pocos elementos e imprime lo que guarda.
 */
public class Ejemplo
{
	public static void main(String[] args)
	{
		Arreglo<String> arreglo = new Arreglo<String>();
		arreglo.agregar("B");
		arreglo.agregar("C");
		// A is added after B and C, so the printed order shows where agregarPrimero places it.
		arreglo.agregarPrimero("A");
		System.out.println("Arreglo: " + Arrays.toString(arreglo.toArray()));

		ArregloOrdenado<String, Integer> ordenado = new ArregloOrdenado<String, Integer>();
		ordenado.agregar("tres", 3);
		ordenado.agregar("uno", 1);
		ordenado.agregar("dos", 2);
		System.out.println("ArregloOrdenado: " + Arrays.toString(ordenado.toArray()) + ", buscar(2) = " + ordenado.buscar(2));

		ListaEncadenada<String> lista = new ListaEncadenada<String>(new String[] {"X", "Z"});
		lista.agregar(1, "Y");
		System.out.println("ListaEncadenada: " + Arrays.toString(lista.toArray()));

		ArbolAVL<Integer, String> arbol = new ArbolAVL<Integer, String>();
		// Keys 1 to 7 go in ascending order, each paired with a value such as n3 for key 3.
		for (int i = 1; i <= 7; i++)
			arbol.agregar(i, "n" + i);
		// The height and weight printed below are read after key 4 is removed.
		arbol.eliminar(4);
		System.out.println("ArbolAVL: " + Arrays.toString(arbol.toArray()) + ", altura " + arbol.altura() + ", peso " + arbol.peso());
	}
}
