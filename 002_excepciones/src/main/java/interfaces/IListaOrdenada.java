package interfaces;

import excepciones.ObjectNotFoundException;

import java.util.Iterator;

/**
 * T is what is stored and returned; K is only the key that orders and locates it.
 */
public interface IListaOrdenada<T, K extends Comparable<K>> extends IListaEstatica<T> {
	/**
	 * Agrega un objeto con su criterio al arreglo y lo posiciona respectivamente de menor a mayor.
	 * @param objeto El objeto que quiere agregar al arreglo.
	 * @param criterio El criterio para agregarlo al objeto.
	 */
	void agregar(T objeto, final K criterio);
	
	/**
	 * The tests expect both keys to be inclusive: from F to P gives 11 elements.
	 */
	IListaEstatica<T> subLista(K crit1, K crit2);
	
	/**
	 * Looks an element up by its key rather than by its position.
	 */
	T buscar(K crit);
	
	/**
	 * Elimina de la lista el objeto con un criterio dado.
	 * @param crit El criterio en la lista ordenada del objeto.
	 * @return El objeto eliminado.
	 */
	T eliminar(K crit) throws ObjectNotFoundException;
	
	boolean contiene(K crit);
	
	Iterator<T> reverseIterator();
	
}
