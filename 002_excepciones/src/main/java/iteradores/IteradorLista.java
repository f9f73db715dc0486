package iteradores;

import interfaces.IListaSimple;

import java.util.ListIterator;

/**
 * Iterador de lista que recorre y modifica una IListaSimple por medio de sus propios métodos.
 * El elemento actual es el último devuelto por next() o previous().
 * @param <T> Tipo de dato guardado en la lista.
 */
public class IteradorLista<T> implements ListIterator<T> {
	private IListaSimple<T> lista;
	/**
	 * Posición del elemento actual. Empieza en -1, así el primer next() lee la posición 0.
	 */
	private int index;

	public IteradorLista(IListaSimple<T> list) {
		lista = list;
		index = -1;
	}

	@Override
	public boolean hasNext() {
		return index + 1 < lista.tamano();
	}

	@Override
	public T next() {
		// Como en Iterador: null cuando no queda nada.
		return (hasNext() ? lista.obtener(++index) : null);
	}

	@Override
	public boolean hasPrevious() {
		return index > 0;
	}

	@Override
	public T previous() {
		return (hasPrevious() ? lista.obtener(--index) : null);
	}

	@Override
	public int nextIndex() {
		return index + 1;
	}

	@Override
	public int previousIndex() {
		return index - 1;
	}

	/**
	 * Quita el elemento actual; el siguiente next() devuelve el que lo seguía.
	 */
	@Override
	public void remove() {
		lista.eliminar(index--);
	}

	/**
	 * Reemplaza el elemento actual.
	 */
	@Override
	public void set(T e) {
		lista.eliminar(index);
		lista.agregar(index, e);
	}

	/**
	 * Agrega el elemento justo después del actual, como IteradorEnc; el siguiente next() lo devuelve.
	 */
	@Override
	public void add(T e) {
		lista.agregar(index + 1, e);
	}
}
