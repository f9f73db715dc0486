package interfaces;

import java.io.Serializable;
import java.util.Iterator;

/**
 * Serializable and Iterable, so lists can be written to streams and used in for-each loops.
 */
public interface IListaEstatica<T> extends Serializable, Iterable<T> {
	/**
	 * Agrega un elemento al final de la lista.
	 * @param objeto El elemento que se desea agregar.
	 */
	void agregar(T objeto);
	
	void agregarTodos(IListaEstatica<T> lista);
	
	/**
	 * Devuelve el elemento almacenado en una determinada posición.
	 * @param pos La posición del elemento dentro del arreglo.
	 * @return El elemento deseado. Se devuelve null si dicho elemento no existe.
	 */
	T obtener(int pos);

	/**
	 * @param objeto El elemento de referencia.
	 * @return El elemento a continuacion del buscado. Se devuelve null si dicho elemento no existe.
	 */
	T siguiente(T objeto);
	
	/**
	 * Consigue la posición de un objeto deseado.
	 * @param objeto El objeto deseado
	 * @return La posición deseada. -1 si el objeto no existe.
	 */
	int posicionDe(T objeto);
	
	/**
	 * Consigue un subarreglo a partir de un rango deseado.
	 * @param start El índice inicial del arreglo original.
	 * @param end El índice final del arreglo original.
	 * @return El arreglo deseado.
	 */
	IListaEstatica<T> subLista(int start, int end);
	
	/**
	 * Removes by object. With T as Integer, an int argument such as eliminar(7) binds to
	 * eliminar(int pos) instead, because an exact primitive match wins over boxing.
	 */
	boolean eliminar(T objeto);
	
	/**
	 * Elimina de la lista el objeto en una posición dada.
	 * @param pos El índice del objeto que se desea eliminar de la lista.
	 * @return El objeto eliminado.
	 */
	T eliminar(int pos);
	
	boolean contiene(T objeto);
	
	/**
	 * Limpia la lista dejándola nueva.
	 */
	void limpiar();
	
	/**
	 * Utilizo el tamaño ocupado de la lista.
	 * @return El territorio ocupado en el arreglo.
	 */
	int tamano();
	
	/**
	 * Permite obtener los elementos de la lista como arreglo.
	 * @return Un arreglo con los elementos de la lista.
	 */
	Object[] toArray();
	

	void ajustar();
	
	@Override
	Iterator<T> iterator();
}
