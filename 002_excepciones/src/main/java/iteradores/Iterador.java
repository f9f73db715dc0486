/*
 * Walks an IListaEstatica forward by position through obtener, with index holding the last
 * position returned (-1 before the first). hasNext rereads tamano on each call, so removals are
 * seen, and past the end next returns null instead of throwing.
 */
package iteradores;

import interfaces.IListaEstatica;

import java.util.Iterator;

public class Iterador<T> implements Iterator<T> {
	private IListaEstatica<T> arreglo;
	private int index; 
	
	public Iterador(IListaEstatica<T> array) {
        arreglo = array;
        index = -1;
    }
 
    @Override
    public boolean hasNext() {
        if (index + 1 < arreglo.tamano()) {
        	return true;
        }
        return false;
    }
    
    @Override
    public T next() {
        return (hasNext() ? arreglo.obtener(++index) : null);
    }
    
    @Override
    public void remove() {
    	// The next next() reads the element that moved into the removed place.
    	arreglo.eliminar(index--);
    }
}
