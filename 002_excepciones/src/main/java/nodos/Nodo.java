/*
 * Doubly linked node holding one object, with both links null at first. Each setter changes only
 * this node, so callers must link both sides, e.g. a.cambiarSiguiente(b) and b.cambiarAnterior(a).
 */
package nodos;

import java.io.Serializable;

public class Nodo<T> implements Serializable {
	private static final long serialVersionUID = 8333970844810317076L;
	private T objeto;
	private Nodo<T> siguiente;
	private Nodo<T> anterior;
	
	public Nodo(T objeto) {
		this.objeto = objeto;
		siguiente = null;
		anterior = null;
	}
	
	public void cambiarSiguiente(Nodo<T> sig) {
		siguiente = sig;
	}
	
	public Nodo<T> darSiguiente() {
		return siguiente;
	}
	
	public void cambiarAnterior(Nodo<T> ant) {
		anterior = ant;
	}
	
	public Nodo<T> darAnterior() {
		return anterior;
	}
	
	public T darObjeto() {
		return objeto;
	}
	
	public void set(T objeto) {
		this.objeto = objeto;
	}
}
