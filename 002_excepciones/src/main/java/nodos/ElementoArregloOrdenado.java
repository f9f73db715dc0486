/*
 * Pairs a stored object with its ordering key. Both compareTo methods hand the comparison to the
 * key's own compareTo, so a null criterio fails there; the class is not itself Comparable.
 */
package nodos;

import java.io.Serializable;

public class ElementoArregloOrdenado<T, K extends Comparable<? super K>> implements Serializable {
	private static final long serialVersionUID = -2896417866154451338L;
	
	private T objeto;
	private K criterio;
	
	public ElementoArregloOrdenado(T objeto, K criterio) {
		this.objeto = objeto;
		this.criterio = criterio;
	}
	
	public K darCriterio() {
		return criterio;
	}
	
	public T darObjeto() {
		return objeto;
	}
	
	public int compareTo(ElementoArregloOrdenado<T, K> otro) {
        return criterio.compareTo(otro.criterio);
    }
	
	public int compareTo(K otro) {
        return criterio.compareTo(otro);
    }
}
