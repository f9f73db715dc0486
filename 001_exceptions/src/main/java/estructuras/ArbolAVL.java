package estructuras;

import exceptions.ObjetoNoExisteException;

import interfaces.IArbolOrdenado;
import interfaces.IListaSimple;

import java.util.Comparator;
import java.util.Iterator;

import nodos.NodoAVL;

/**
 * Clase que encapsula las propiedades y métodos de un árbol AVL
 */
public class ArbolAVL<K extends Comparable<? super K>, V> implements IArbolOrdenado<K, V>
{
	private static final long serialVersionUID = -3689287635676714419L;

	/**
	 * El nodo raíz del árbol
	 */
	private NodoAVL<K, V> raiz;

	/**
	 * El comparador que se va a usar para comparar elementos
	 */
	private Comparator<? super K> comparador;

	/**
	 * El tamaño del árbol
	 */
	private int tamano;
	/**
	 * Constructor por defecto del árbol. Se inicializa el nodo raíz en null, así como el comparador y el tamaño <br>
	 * Las llaves tienen que ser comparables de manera natural
	 */
	public ArbolAVL()
	{
		// A null comparator makes every node fall back to the keys' natural ordering.
		this(null);
	}

	/**
	 * El constructor alternativo acepta un comparador personalizado para 
	 * ordenar los elementos del árbol. 
	 * @param comp El comparador que va a usar el árbol
	 */
	public ArbolAVL(Comparator<? super K> comp)
	{
		comparador = comp;
		raiz = null;
		tamano = 0;
	}
	/**
	 * Método que agrega un objeto (con su correspondiente llave) a su posición correspondiente en el árbol
	 * @param llave La llave del objeto que se va a agregar. 
	 * @param objeto El objeto que se va a agregar
	 * @throws ObjetoYaExisteException El objeto ya existe en el árbol 
	 */
	public void agregar(K llave, V objeto)
	{
		// Each node gets the comparator, because nodes compare keys themselves.
		NodoAVL<K, V> nuevo = new NodoAVL<K, V>(llave, objeto, comparador);
		if (raiz != null)
		{
			Arreglo<NodoAVL<K, V>> camino = new Arreglo<NodoAVL<K, V>>();
			// On a duplicate key this throws before any link or the size changes. Otherwise camino
			// holds the nodes from the root down to the new node's parent.
			raiz.agregar(nuevo, camino);
			// The new node goes on the path too, so its height becomes 1 + max(0, 0) = 1 instead
			// of the initial 0.
			camino.agregar(nuevo);
			tamano++;
			// Walking from the deepest node upward means each height is computed from children
			// already updated. A node at ±2 is rotated by its parent's balancear, so index 0 is
			// skipped here.
			for (int i = camino.tamano() - 1; i >= 0; i--)
			{
				camino.obtener(i).calcularAltura();
				if (Math.abs(camino.obtener(i).factorBalance()) == 2 && i - 1 >= 0)
				{
					NodoAVL<K, V> padre = camino.obtener(i - 1);
					padre.balancear();
				}
			}
			// The root has no parent in camino. It fixes its own children, then is itself replaced
			// if it sits at ±2.
			raiz.balancear();
			if (Math.abs(raiz.factorBalance()) == 2)
				raiz = raiz.balancearRaiz();
		}
		else
		{
			// The first node is a leaf of height 1.
			raiz = nuevo;
			raiz.calcularAltura();
			tamano++;
		}
	}

	/**
	 * Método que indica la altura del árbol
	 * @return La altura del árbol
	 */
	public int altura()
	{
		// An empty tree has height 0 and a single node has height 1.
		return  raiz!=null?raiz.altura():0;
	}

	/**
	 * Busca un objeto en el árbol
	 * @param llave La llave del objeto que se va a buscar
	 * @return El objeto buscado si existe, de lo contrario null
	 */
	public V buscar(K llave)
	{
		// Null means either a missing key or a key stored with a null value.
		return raiz!=null?raiz.buscar(llave):null;
	}

	/**
	 * Método que indica si un objeto ya se encuentra contenido en el árbol
	 * @param objeto El objeto que se va a buscar
	 * @return True si el objeto está contenido en el árbol, false de lo contrario
	 * @deprecated Complejidad N
	 */
	@Deprecated
	public boolean contiene(V objeto)
	{
		// Walks every node, so the cost grows with the size of the tree.
		IListaSimple<V> lista = new Arreglo<V>(tamano);
		if(raiz!=null)
			raiz.inOrden(lista);
		return lista.contiene(objeto);
	}
	/**
	 * Método que indica si una llave ya se encuentra contenida en el árbol
	 */
	public boolean contieneLlave(K llave)
	{
		// A key mapped to a null value reports false.
		if (this.buscar(llave) != null)
			return true;
		else
			return false;
	}
	/**
	 * Elimina un objeto del árbol. <br>
	 * Reestructurando sus hijos en caso de ser necesario
	 * @param llave La llave del objeto que se va a eliminar
	 * @throws ObjetoNoExisteException El objeto no existe en el árbol
	 */
	public void eliminar(K llave)
	{
		if (raiz != null)
		{
			Arreglo<NodoAVL<K, V>> camino = new Arreglo<NodoAVL<K, V>>();
			// The root is reassigned because it may be the node removed. It is then replaced by a
			// child or successor, or by null when the last node goes.
			raiz = raiz.eliminar(llave, camino);
			// Only reached when no exception was thrown, so a missing key leaves the size as it
			// was.
			tamano--;
			for (int i = camino.tamano() - 1; i >= 0; i--)
			{
				camino.obtener(i).calcularAltura();
				if (Math.abs(camino.obtener(i).factorBalance()) == 2 && i - 1 >= 0)
				{
					NodoAVL<K, V> padre = camino.obtener(i - 1);
					padre.balancear();
				}
			}
			// The tree became empty, so there is nothing left to rebalance.
			if (raiz == null)
				return;
			raiz.balancear();
			if (Math.abs(raiz.factorBalance()) == 2)
				raiz = raiz.balancearRaiz();
		}
		else
			throw new ObjetoNoExisteException(llave);
	}
	
	/**
	 * Devueve un iterador para ir enviando los elementos del árbol en PreOrden
	 * 
	 */	
	public Iterator<V> preOrden()
	{
		// The iterator walks a list filled now, so later changes to the tree do not show in it.
		IListaSimple<V> lista = new Arreglo<V>(tamano);
		if(raiz!=null)
			raiz.preOrden(lista);
		return lista.iterator();
	}

	/**
	 * Devuelve un iterador para ir enviando los elementos del árbol en InOrden
	 * @return Un iterator con los elementos del árbol en InOrder
	 */
	public Iterator<V> iterator()
	{
		IListaSimple<V> lista = new Arreglo<V>(tamano);
		if(raiz!=null)
			raiz.inOrden(lista);
		return lista.iterator();
	}

	
	/**
	 * Limpia el árbol, dejandolo en su estado inicial
	 */
	public void limpiar()
	{
		raiz = null;
		tamano = 0;
	}

	/**
	 * Indica el numero de elementos contenidos en el árbol AVL
	 */
	public int peso()
	{
		return tamano;
	}

	/**
	 * Devuelve un iterador para ir enviando los elementos del árbol en PostOrden
	 * @return Un iterator con los elementos del árbol en PostOrden
	 */
	public Iterator<V> postOrden()
	{
		IListaSimple<V> lista = new Arreglo<V>(tamano); 
		if(raiz!=null)
			raiz.postOrden(lista);
		return lista.iterator();
	}

	/**
	 * Convierte el árbol en un vector
	 * @return Un Object[] que contiene los objetos del árbol en InOrden.
	 */
	public Object[] toArray()
	{
		IListaSimple<V> lista = new Arreglo<V>(tamano);
		if(raiz!=null)
			raiz.inOrden(lista);
		return lista.toArray();
	}
	
	
	/**
	 * Devuelve el objeto de la raíz y el menor objeto del árbol, separados por "//"
	 */
	public String raiz()
	{
		// Requires a non-empty tree, since the root is dereferenced directly.
		return raiz.objeto()+"//"+raiz.darMenor();
	}
}
