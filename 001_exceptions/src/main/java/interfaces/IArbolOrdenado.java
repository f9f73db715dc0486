package interfaces;

import java.io.Serializable;
import java.util.Iterator;

/**
 * Interfaz que representa un árbol ordenado
 */
public interface IArbolOrdenado<K extends Comparable<? super K>, V> extends Serializable, Iterable<V>
{
	/**
	 * Método que agrega un objeto (con su correspondiente llave) a su posición correspondiente en el árbol
	 * @param llave La llave del objeto que se va a agregar
	 * @param objeto El objeto que se va a agregar
	 */
	void agregar(K llave, V objeto);

	/**
	 * Método que indica la altura del árbol
	 * @return La altura del árbol
	 */
	int altura();
	
	/**
	 * Elimina un objeto del árbol
	 * @param llave La llave del objeto que se va a eliminar
	 */
	void eliminar(K llave);
	
	/**
	 * Buscar un objeto en el árbol
	 * @param llave La llave que identifica al objeto
	 * @return El objeto buscado
	 */
	V buscar(K llave);

	/**
	 * Método que indica si un objeto ya se encuentra contenido en el árbol
	 * @param objeto Objeto que se desea buscar.
	 * @return True, si el objeto ya existe en el árbol, False de lo contrario
	 * @deprecated Complejidad N
	 */
	@Deprecated
	boolean contiene(V objeto);

	/**
	 * Limpia el árbol ordenado dejandolo en su estado inicial
	 */
	void limpiar();

	/**
	 * Indica el numero de elementos contenidos
	 */
	int peso();

	/**
	 * Devuelve un iterador para ir enviando los elementos del árbol en InOrden
	 * @return Un iterator con los elementos del árbol en InOrder
	 */
	Iterator<V> iterator();

	/**
	 * Devueve un iterador para ir enviando los elementos del árbol en PreOrden
	 * 
	 */
	Iterator<V> preOrden();
	
	/**
	 * Devuelve un iterador para ir enviando los elementos del árbol en PostOrden
	 * @return Un iterator que itera sobre los objetos del árbol en PostOrden
	 */
	Iterator<V> postOrden();
	
	/**
	 * Método que indica si una llave ya se encuentra contenida en el árbol
	 */
	boolean contieneLlave(K llave);
	
	
}
