/*
 * Walks an IListaEstatica from its last position down to 0 through obtener, with index as the last
 * position read. The start is taken from tamano at construction, and removing at index leaves
 * lower positions where they were, so the walk needs no adjustment.
 */
package iteradores;

import interfaces.IListaEstatica;

import java.util.Iterator;

public class IteradorAlReves<T> implements Iterator<T> {
	private IListaEstatica<T> arreglo;
	private int index; 
	
	public IteradorAlReves(IListaEstatica<T> array) {
        arreglo = array;
        index = arreglo.tamano();
    }
 
    @Override
    public boolean hasNext() {
        if (index - 1 > -1) {
        	return true;
        }
        return false;
    }
    
    @Override
    public T next() {
        return (hasNext() ? arreglo.obtener(--index) : null);
    }
    
    @Override
    public void remove() {
    	arreglo.eliminar(index);
    }
}
