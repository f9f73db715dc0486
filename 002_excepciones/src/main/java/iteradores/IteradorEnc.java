package iteradores;

import estructuras.ListaEncadenada;

import java.util.ListIterator;

import nodos.Nodo;

public class IteradorEnc<T> implements ListIterator<T> {
	private ListaEncadenada<T> lista;
	private Nodo<T> ref;
	private Nodo<T> actual;
	private int index;
	
	public IteradorEnc(ListaEncadenada<T> list, Nodo<T> primero) {
        lista = list;
        // ref is an empty head placed before primero. Its null anterior makes hasPrevious false at
        // the start, which matches index -1.
        ref = new Nodo<>(null);
        ref.cambiarSiguiente(primero);
        actual = ref;
        index = -1;
    }
	
	@Override
	public void add(T e) {
		// The list links the new node right after actual and keeps its ends and count, so the
		// next next() returns e.
		lista.agregar(index + 1, e);
		ref.cambiarSiguiente(primero());
	}
	
	@Override
	public boolean hasNext() {
		if (actual.darSiguiente() != null) {
			return true;
		}
		return false;
	}

	@Override
	public boolean hasPrevious() {
		if (actual.darAnterior() != null) {
			return true;
		}
		return false;
	}

	@Override
	public T next() {
		// Moves forward, then returns the new current value; null when exhausted.
		if (hasNext()) {
			index++;
			actual = actual.darSiguiente();
			return actual.darObjeto();
		}
		return null;
	}

	@Override
	public int nextIndex() {
		return index+1;
	}

	@Override
	public T previous() {
		if (hasPrevious()) {
			index--;
			actual = actual.darAnterior();
			return actual.darObjeto();
		}
		return null;
	}

	@Override
	public int previousIndex() {
		return index-1;
	}
	
	@Override
	public void remove() {
		// The list unlinks actual and keeps its ends and count. The walk steps back to the node
		// before it (ref for the first), so the next next() returns the node that followed it.
		lista.eliminar(index--);
		actual = (actual.darAnterior() != null) ? actual.darAnterior() : ref;
		ref.cambiarSiguiente(primero());
	}
	
	/**
	 * Da el primer nodo de la lista, tal como lo ve un iterador nuevo.
	 * @return El primer nodo, que un add o un remove pueden haber cambiado.
	 */
	private Nodo<T> primero() {
		return ((IteradorEnc<T>) lista.listIterator()).ref.darSiguiente();
	}
	
	@Override
	public void set(T e) {
		// Replaces only the value; the links stay as they are.
		actual.set(e);
	}
}
