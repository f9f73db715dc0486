package nodos;

import estructuras.Arreglo;

import exceptions.ObjetoNoExisteException;
import exceptions.ObjetoYaExisteException;

import interfaces.IListaSimple;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Clase que encapsula un par llave-objeto.
 * (llave,objeto)
 */
public class NodoAVL<K extends Comparable<? super K>, V> implements Serializable, Comparable<K>
{
	/**
	 * Comparable<K> compares this node's key against a bare key, not node against node.
	 */
	private static final long serialVersionUID = 5938331435834554811L;
	/**
	 * La llave del nodo AVL
	 */
	private K llave;
	
	/**
	 * El objeto contenido
	 * en el nodo
	 */
	private V objeto;
	
	/**
	 * El hijo izquierdo del nodo
	 */
	private NodoAVL<K, V> hijoIzq;
	
	/**
	 * El hijo derecho del nodo
	 */
	private NodoAVL<K, V> hijoDer;
	
	/**
	 * El comparador con el cual se ordenan los nodos
	 */
	private Comparator<? super K> comparador;
	
	/**
	 * La altura del nodo AVL
	 */
	private int altura;

	/**
	 * Crea un nuevo nodo AVL
	 * @param llave La llave que usa el nodo para identificarse a sí mismo
	 * @param objeto El objeto que guarda el nodo
	 * @param comp Un comparador
	 */
	public NodoAVL(K llave, V objeto, Comparator<? super K> comp)
	{
		// altura stays 0 until calcularAltura runs after the node is linked.
		this.llave = llave;
		this.objeto = objeto;
		hijoIzq = null;
		hijoDer = null;
		comparador = comp;
	}

	/**
	 * Retorna la llave del nodo AVL
	 * @return La llave del nodo AVL
	 */
	public K llave()
	{
		return llave;
	}

	/**
	 * Retorna el objeto contenido en el nodo
	 * @return El objeto contenido en el nodo
	 */
	public V objeto()
	{
		return objeto;
	}

	/**
	 * Retorna el hijo izquierdo del nodo
	 * @return El hijo izquierdo del nodo
	 */
	public NodoAVL<K, V> izquierdo()
	{
		return hijoIzq;
	}

	/**
	 * Retorna el hijo derecho del nodo
	 * @return El hijo derecho del nodo
	 */
	public NodoAVL<K, V> derecho()
	{
		return hijoDer;
	}

	/**
	 * Método que indica si el nodo es una hoja del árbol
	 * @return Verdadero si el nodo es una hoja del árbol, false de lo contrario
	 */
	public boolean esHoja()
	{
		if(hijoIzq == null && hijoDer == null)
			return true;
		return false;
	}

	/**
	 * Método que indica la altura del nodo
	 * @return La altura del nodo
	 */
	public int altura()
	{
		return altura;
	}

	/**
	 * Método que calcula la altura del nodo a partir de la altura de sus hijos
	 */
	public void calcularAltura()
	{
		// Children must already be current. For example, a left child of height 2 and no right
		// child give 1 + max(2, 0) = 3.
		altura = 1 + Math.max((hijoIzq!=null)?hijoIzq.altura():0, (hijoDer!=null)?hijoDer.altura():0);
	}

	/**
	 * Método que agrega un nuevo nodo AVL como hijo de este
	 * Si es necesario va agregando el nodo en camino (usado posteriormente para balancear el árbol)
	 * de manera recursiva se repite el algoritmo de agregar en el hijo correspondiente al nodo.
	 * En el momento que el hijo correspondiente es null, se agrega el nodo
	 * @param nuevo El nuevo nodo AVL que se va a agregar
	 * @param camino El camino tomado hasta el nodo
	 * @throws ObjetoYaExisteException El objeto ya ha sido agregado
	 */
	public void agregar(NodoAVL<K, V> nuevo, Arreglo<NodoAVL<K, V>> camino)
	{
		// Each visited node is recorded root-first, even when the duplicate check then throws.
		camino.agregar(this);
		// Equal keys are rejected, so keys stay unique. A positive result means this key is larger
		// and the new node goes left.
		if (compareTo(nuevo.llave) == 0)
			throw new ObjetoYaExisteException(llave);
		else if (compareTo(nuevo.llave) > 0 )
		{
			if (hijoIzq == null)
				hijoIzq = nuevo;
			else

				hijoIzq.agregar(nuevo, camino);
		}
		else
		{
			if (hijoDer == null)
				hijoDer = nuevo;
			else
				hijoDer.agregar(nuevo, camino);
		}
	}

	/**
	 * Método que elimina el nodo que tiene la llave dada, buscándolo recursivamente.
	 * Si el nodo tiene dos hijos se remplaza por su sucesor, de lo contrario por su único hijo
	 * @param llave La llave del elemento a eliminar
	 * @param camino La lista con la que se va agregando el camino tomado por el nodo.
	 * @throws ObjetoNoExisteException No existe un nodo con la llave dada
	 */
	public NodoAVL<K, V> eliminar(K llave, Arreglo<NodoAVL<K, V>> camino)
	{
		// Returns the node that takes this one's place in the parent, or null when a leaf is
		// removed.
		camino.agregar(this);
		if (esHoja() )
		{
			// Reaching a leaf with another key means the key is absent.
			if (compareTo(llave) != 0)
				throw new ObjetoNoExisteException(llave);
			return null;
		}
		else
		{
			if (compareTo(llave) == 0)
			{
				// With a single child, that child takes this node's place directly.
				if (hijoIzq == null)
					return hijoDer;
				if (hijoDer == null)
					return hijoIzq;

				// The smallest node on the right is unlinked from the right subtree first. It then
				// adopts both of this node's children, so the order of keys is kept.
				NodoAVL<K, V> sucesor = hijoDer.darNodoMenor();
				hijoDer = hijoDer.eliminar(sucesor.llave, camino);
				sucesor.hijoIzq = hijoIzq;
				sucesor.hijoDer = hijoDer;
				// In camino the successor takes this node's place, above the nodes it now has
				// under it, and this node leaves the path.
				camino.arreglar(this, sucesor);
				camino.eliminar(this);
				return sucesor;
			}
			else if (compareTo(llave) > 0)
			{
				// A missing child on the way means the key is absent.
				if (hijoIzq == null)
					throw new ObjetoNoExisteException(llave);
				hijoIzq = hijoIzq.eliminar(llave, camino);


			}
			else
			{
				if (hijoDer == null)
					throw new ObjetoNoExisteException(llave);
				hijoDer = hijoDer.eliminar(llave, camino);
				
			}
		}
		return this;
	}

	/**
	 * Método que devuelve el elemento más pequeño del subárbol de este nodo
	 * @return El objeto correspondiente al nodo más pequeño.
	 */
	public V darMenor()
	{

		// Following left children reaches the smallest key of the subtree.
		return (hijoIzq == null) ? objeto : hijoIzq.darMenor();
	}

	/**
	 * Método que devuelve el nodo más pequeño del subárbol de este nodo
	 * @return El nodo más pequeño.
	 */
	public NodoAVL<K, V> darNodoMenor()
	{
		return (hijoIzq == null) ? this : hijoIzq.darNodoMenor();
	}

	/**
	 * Método que devuelve el elemento más grande del subárbol de este nodo
	 * @return El objeto correspondiente al nodo más grande.
	 */
	public V darMayor()
	{
		return (hijoDer == null) ? objeto : hijoDer.darMayor();
	}

	/**
	 * Método que devuelve el nodo más grande del subárbol de este nodo
	 * @return El nodo más grande.
	 */
	public NodoAVL<K, V> darNodoMayor()
	{
		return (hijoDer == null) ? this : hijoDer.darNodoMayor();
	}

	/**
	 * Método que compara la llave del nodo con otra llave que recibe por parámetro
	 * @param llave La llave con la que se va a comparar
	 * @return Un valor positivo si la llave del nodo es mayor, 0 si son iguales, negativo si es menor
	 */
	public int compareTo(K llave)
	{
		// A comparator, when given, takes precedence over the natural ordering.
		if(comparador!=null)
			return comparador.compare(this.llave, llave);
		return this.llave.compareTo(llave);
	}

	/**
	 * Método que busca un nodo por su llave
	 * @param llave La llave con la cual se encontrará al nodo.
	 * @return Si existe un nodo se devuelve su objeto, de lo contrario null
	 */
	public V buscar(K llave)
	{
		// Smaller keys lie to the left and larger ones to the right, matching agregar.
		if (this.compareTo(llave) == 0)
			return objeto;

		else if (this.compareTo(llave) > 0)
			return (hijoIzq != null) ? hijoIzq.buscar(llave) : null;

		else
			return (hijoDer != null) ? hijoDer.buscar(llave) : null;
	}

	/**
	 * Método que calcula el factor de balance del nodo.
	 * @return La diferencia en altura del nodo derecho e izquierdo
	 */
	public int factorBalance()
	{		
		// Positive means the right side is taller. For example, a right child of height 2 and no
		// left child give 2, which triggers a rotation.
		return ((hijoDer != null) ? hijoDer.altura() : 0) - ((hijoIzq != null) ? hijoIzq.altura() : 0);
	}

	/**
	 * Método que balancea al nodo y eventualmente a sus hijos con las distintas rotaciones de los árboles AVL
	 */
	public void balancear()
	{
		// Only the children are rotated, never this node. Its parent, or balancearRaiz for the
		// root, handles it.
		if (hijoIzq != null)
		{
			if (hijoIzq.factorBalance() == 2)
				hijoIzq = rotarIzquierda(hijoIzq);
			else if (hijoIzq.factorBalance() == -2)
				hijoIzq = rotarDerecha(hijoIzq);
		}
		if (hijoDer != null)
		{
			if (hijoDer.factorBalance() == 2)
				hijoDer = rotarIzquierda(hijoDer);
			else if (hijoDer.factorBalance() == -2)
				hijoDer = rotarDerecha(hijoDer);
		}
	}

	/**
	 * Método que devuelve el nodo balanceado por medio de las rotaciones
	 * @return El nodo utilizado para balancear el árbol
	 */
	public NodoAVL<K, V> balancearRaiz()
	{
		// Meant for a factor of ±2. Any value other than 2 takes the right rotation.
		if (factorBalance() == 2)
			return (rotarIzquierda(this));
		else
			return (rotarDerecha(this));
	}

	/**
	 * Método que recorre con el algoritmo PreOrden los hijos del nodo y los agrega en la lista respectiva.
	 * @param lista La lista donde se guardaran los datos
	 */
	public void preOrden(IListaSimple<V> lista)
	{
		lista.agregar(objeto);
		if (hijoIzq != null)
			hijoIzq.preOrden(lista);
		if (hijoDer != null)
			hijoDer.preOrden(lista);
	}
	
	/**
	 * Método que recorre con el algoritmo InOrden los hijos del nodo y los agrega en la lista respectiva.
	 * @param lista La lista donde se guardaran los datos del nodo
	 */
	public void inOrden(IListaSimple<V> lista)
	{
		// Visits keys in ascending order, so values come out sorted by key.
		if (hijoIzq != null)
			hijoIzq.inOrden(lista);
		lista.agregar(objeto);
		
		if (hijoDer != null)
			hijoDer.inOrden(lista);
	}

	/**
	 * Método que recorre con el algoritmo PostOrden los hijos del nodo y los agrega en la lista respectiva.
	 * @param lista La lista donde se guardaran los datos del nodo
	 */
	public void postOrden(IListaSimple<V> lista)
	{
		if (hijoIzq != null)
			hijoIzq.postOrden(lista);
		if (hijoDer != null)
			hijoDer.postOrden(lista);
		lista.agregar(objeto);
	}

	/**
	 * Método que ejecuta los algoritmos necesarios para la rotación a la derecha de un nodo
	 * @param nodo Nodo que se va a reestructurar y del cual se va a utilizar su factor de balance
	 * @return El nuevo árbol reestructurado
	 */
	private NodoAVL<K, V> rotarDerecha(NodoAVL<K, V> nodo)
	{
		// At -2, a left child leaning right is first rotated left, so that one right rotation then
		// suffices.
		if (nodo.factorBalance() == -2 && nodo.hijoIzq.factorBalance() > 0)
		{
			nodo.hijoIzq = rotarIzquierda(nodo.hijoIzq);
		}
		// The left child becomes the subtree root and its right subtree moves under nodo, keeping
		// key order. nodo now lies under temp, so its height is recomputed first.
		NodoAVL<K, V> temp = nodo.hijoIzq;
		nodo.hijoIzq = temp.hijoDer;
		temp.hijoDer = nodo;
		nodo.calcularAltura();
		temp.calcularAltura();
		return temp;
	}

	/**
	 * Método que ejecuta los algoritmos necesarios para la rotación a la izquierda de un nodo
	 * @param nodo Nodo que se va a reestructurar y del cual se va a utilizar su factor de balance
	 * @return El nuevo árbol reestructurado
	 */
	private NodoAVL<K, V> rotarIzquierda(NodoAVL<K, V> nodo)
	{
		if (nodo.factorBalance() == 2 && nodo.hijoDer.factorBalance() < 0)
		{
			nodo.hijoDer = rotarDerecha(nodo.hijoDer);
		}
		// Mirror of rotarDerecha: the right child rises and its left subtree moves under nodo.
		NodoAVL<K, V> temp = nodo.hijoDer;
		nodo.hijoDer = temp.hijoIzq;
		temp.hijoIzq = nodo;
		nodo.calcularAltura();
		temp.calcularAltura();
		return temp;
	}
}
