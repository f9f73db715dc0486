package melraBex;

import estructuras.ArbolAVL;

import exceptions.ObjetoNoExisteException;
import exceptions.ObjetoYaExisteException;

import interfaces.IArbolOrdenado;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import junit.framework.TestCase;

public class MelraBex extends TestCase
{
	private static final int num = 10;
	private IArbolOrdenado<String, Integer> avl;
	
	/**
	 * Each test calls this itself to start from an empty tree with natural String ordering.
	 */
	public void setUp1()
	{
		try
		{
			setUp();
			avl = new ArbolAVL<String, Integer>();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			fail();
		}
	}

	public void testAgregar()
	{
		setUp1();
		for (int i = 0; i < num; i++)
			avl.agregar("num"+i, i);
	}

	public void testAgregar2()
	{
		setUp1();
		// H, G, A form a left chain, so the root rotates to G and the print shows 7//1.
		avl.agregar("H", 8);
		avl.agregar("G", 7);
		avl.agregar("A", 1);
		System.out.println(((ArbolAVL<String, Integer>)avl).raiz());
		avl.agregar("D", 4);
		avl.agregar("E", 5);
		avl.agregar("B", 2);
		avl.agregar("F", 6);
		avl.agregar("C", 3);
		// Values come out in key order, A to H, giving 1 to 8.
		for ( int num : avl)
			System.out.println(num);
		System.out.println("----");
		Iterator<Integer> iter = avl.preOrden();
		while(iter.hasNext())
			System.out.println(iter.next());
		// Balanced, the tree has height 4 with D at the root.
		assertEquals(4, avl.altura());
		assertEquals("4 2 1 3 7 5 6 8 ", texto(avl.preOrden()));
		assertEquals("1 3 2 6 5 8 7 4 ", texto(avl.postOrden()));
		assertEquals("[1, 2, 3, 4, 5, 6, 7, 8]", Arrays.toString(((ArbolAVL<String, Integer>)avl).toArray()));
		try
		{
			avl.agregar("E", 9);
			fail();
		}
		catch (ObjetoYaExisteException e)
		{
		}
		assertEquals(8, avl.peso());
	}

	public void testRotacionDoble()
	{
		setUp1();
		// A, C, B leans right then left, so B rises over A and C.
		avl.agregar("A", 1);
		avl.agregar("C", 3);
		avl.agregar("B", 2);
		assertEquals("2 1 3 ", texto(avl.preOrden()));
		// With a reversed comparator the same keys come out backwards.
		ArbolAVL<String, Integer> alReves = new ArbolAVL<String, Integer>(Collections.reverseOrder());
		alReves.agregar("A", 1);
		alReves.agregar("C", 3);
		alReves.agregar("B", 2);
		assertEquals("3 2 1 ", texto(alReves.iterator()));
		assertEquals("2//3", alReves.raiz());
	}
	
	public void testEliminar()
	{
		setUp1();
		// testAgregar calls setUp1 again and inserts num0 to num9.
		testAgregar();
		avl.eliminar("num5");
		assertEquals(num - 1, avl.peso());
		assertFalse(avl.contieneLlave("num5"));
		assertTrue(avl.contieneLlave("num4"));
	}

	public void testEliminarDosHijos()
	{
		setUp1();
		for (int i = 1; i <= 7; i++)
			avl.agregar("" + i, i);
		// 1 to 7 in order make a full tree under 4, so 4 and then 2 have two children.
		avl.eliminar("4");
		avl.eliminar("2");
		assertEquals("5 3 1 6 7 ", texto(avl.preOrden()));
		assertEquals(5, avl.peso());
		assertEquals(3, avl.altura());
	}

	public void testEliminarNoExiste()
	{
		setUp1();
		avl.agregar("B", 2);
		avl.agregar("C", 3);
		// B has only a right child, so the search for A stops on a missing left child.
		try
		{
			avl.eliminar("A");
			fail();
		}
		catch (ObjetoNoExisteException e)
		{
		}
		assertEquals(2, avl.peso());
		assertEquals("2 3 ", texto(avl.preOrden()));
	}

	public void testBalance()
	{
		// Random keys in, half of them out again: order, balance, height and weight must hold.
		Random azar = new Random(7);
		ArbolAVL<Integer, Integer> arbol = new ArbolAVL<Integer, Integer>();
		Integer[] llaves = new Integer[60];
		for (int i = 0; i < llaves.length; i++)
			llaves[i] = i;
		Collections.shuffle(Arrays.asList(llaves), azar);
		for (Integer llave : llaves)
			arbol.agregar(llave, llave);
		Collections.shuffle(Arrays.asList(llaves), azar);
		for (int i = 0; i < llaves.length / 2; i++)
			arbol.eliminar(llaves[i]);
		Arrays.sort(llaves, llaves.length / 2, llaves.length);
		assertEquals(Arrays.toString(Arrays.copyOfRange(llaves, llaves.length / 2, llaves.length)), Arrays.toString(arbol.toArray()));
		assertEquals(llaves.length / 2, arbol.peso());
		List<Integer> pre = new ArrayList<Integer>();
		arbol.preOrden().forEachRemaining(pre::add);
		assertEquals(arbol.altura(), alturaBalanceada(pre, 0, pre.size() - 1));
	}

	/**
	 * Escribe los elementos de un recorrido separados por espacios.
	 */
	private String texto(Iterator<Integer> iter)
	{
		String texto = "";
		while (iter.hasNext())
			texto += iter.next() + " ";
		return texto;
	}

	/**
	 * Rehace la forma del árbol a partir de su PreOrden (valores iguales a las llaves) y calcula su altura,
	 * fallando si en algún nodo los dos lados difieren en más de 1.
	 */
	private int alturaBalanceada(List<Integer> pre, int desde, int hasta)
	{
		if (desde > hasta)
			return 0;
		int corte = desde + 1;
		while (corte <= hasta && pre.get(corte) < pre.get(desde))
			corte++;
		int izq = alturaBalanceada(pre, desde + 1, corte - 1);
		int der = alturaBalanceada(pre, corte, hasta);
		assertTrue(Math.abs(izq - der) <= 1);
		return 1 + Math.max(izq, der);
	}

}
