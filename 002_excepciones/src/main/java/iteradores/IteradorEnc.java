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
		Nodo<T> nuevo = new Nodo<T>(e);
		actual.cambiarSiguiente(nuevo);
		nuevo.cambiarAnterior(actual);
		// Keeps the list's element count in step with the node just linked.
		lista.aumentar();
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
		// Both neighbours are dereferenced, so actual must have a node on each side.
		Nodo<T> ant = actual.darAnterior();
		Nodo<T> sig = actual.darSiguiente();
		
		ant.cambiarSiguiente(sig);
		sig.cambiarAnterior(ant);
		
		actual = sig;
	}
	
	@Override
	public void set(T e) {
		// Replaces only the value; the links stay as they are.
		actual.set(e);
	}
}
