/*
 * Keeps a growable list in an Object array cast to T[], where tamano counts the used slots at the
 * front and tamanoArreglo is the capacity. Appends and inserts call extender when the array is
 * full, which doubles it. Inserts and removals move elements one slot at a time through swaps with
 * arreglar(int, int), so the used slots stay together from index 0. Lookups by object scan the
 * slots in order with equals, and iteration is handed to Iterador and IteradorLista built over
 * this list.
 */
package estructuras;

import excepciones.ListIndexOutOfBoundsException;

import interfaces.IListaEstatica;
import interfaces.IListaSimple;

import iteradores.Iterador;
import iteradores.IteradorLista;

import java.util.Iterator;
import java.util.ListIterator;

/**
 * Clase que implemnta la interfaz IListaSimple con una estructura de arreglo en Java.
 * @param <T> Tipo de dato guardado en el arreglo.
 */
public final class Arreglo<T> implements IListaSimple<T>, Iterable<T> {

	/**
	 * Serial del ID de serialización.
	 */
	private static final long serialVersionUID = 543536464296560703L;
	/**
	 * Backing storage whose first tamano slots hold the list; the rest is spare capacity.
	 */
	private T[] arreglo;
	/**
	 * tamanoArreglo is kept equal to arreglo.length by the constructors, limpiar, ajustar and
	 * extender; tamano is the element count.
	 */
	private int tamanoArreglo, tamano;

	/**
	 * Crea un arreglo vacío.
	 */
	public Arreglo() {
		// Default capacity of 10, the same value limpiar resets to.
		this(10);
	}

	/**
	 * Crea un arreglo con un espacio inicial
	 * @param tamanoInicial
	 */
	@SuppressWarnings("unchecked")
	public Arreglo(final int tamanoInicial) {
		tamano = 0;
		this.tamanoArreglo = tamanoInicial;
		arreglo = (T[]) new Object[tamanoInicial];
	}

	/**
	 * Crea un arreglo a partir de otro arreglo.
	 * @param lista
	 */
	@SuppressWarnings("unchecked")
	public Arreglo(final Object[] lista) {
		// The list gets its own array, so later writes to lista are not seen here; capacity equals
		// the length, so the next agregar doubles it.
		arreglo = (T[]) new Object[lista.length];
		System.arraycopy(lista, 0, arreglo, 0, lista.length);
		this.tamanoArreglo = lista.length;
		this.tamano = lista.length;
	}

	
	public T obtener(final int indice) {
		if (indice < tamano && indice >= 0) {
			return arreglo[indice];
		} else {
			// The exception gets the bad index and the highest valid one, tamano - 1, which is -1
			// for an empty list.
			throw new ListIndexOutOfBoundsException(indice, tamano - 1);
		}
	}
	
	@Deprecated
	public T siguiente(final T objeto) {
		return arreglo[(posicionDe(objeto) + 1)];
	}
	
	public int posicionDe(final T objeto) {
		
		for(int i = 0; i < tamano; i++) {
			// objeto must not be null because equals is called on it; the first match wins, so
			// with duplicates the lowest index is returned.
			if(objeto.equals(arreglo[i])) {
				return i;
			}
		}
		
		return -1;
	}

	@Override
	public IListaEstatica<T> subLista(final int desde, final int hasta) {
		
		// Both bounds are inclusive: desde 1 and hasta 3 copy 3 elements into a new Arreglo that
		// has its own array.
		if(desde >= 0 && desde < tamano && hasta < tamano && hasta >= desde) {
			final Object[] arreglo = new Object[(hasta - desde) + 1];
			System.arraycopy(this.arreglo, desde, arreglo, 0, (hasta - desde) + 1);
			return new Arreglo<>(arreglo);
		} else {
			throw new ListIndexOutOfBoundsException(((desde >= 0 && desde < tamano) ? hasta : desde), tamano - 1);
		}
	}

	/* (non-Javadoc)
	 * @see interfaces.IListaSimple#eliminar(java.lang.Object)
	 */
	@Override
	public boolean eliminar(final T object) {
		
		// False when the object is absent; otherwise its first occurrence is removed by index.
		if (this.posicionDe(object) >= 0 && this.eliminar(this.posicionDe(object)) != null) {
			return true;
		} else {
			return false;
		}
	}

	/* (non-Javadoc)
	 * @see interfaces.IListaSimple#eliminar(int)
	 */
	@Override
	public T eliminar(final int index) {
		
		if (index < tamano && index >= 0) {
			T eliminado;
			if (index + 1 == tamano) {
				eliminado = arreglo[index];
				arreglo[index] = null;
				tamano--;
				return eliminado;
			} else {
				eliminado = arreglo[index];
				// The removed slot is bubbled to the end by adjacent swaps: removing index 0 from
				// [a,b,c] gives [b,a,c], then [b,c,a], and the last slot is then set to null.
				for (int i = index; i < (tamano - 1); i++) {
					this.arreglar(i, i + 1);
				}
				this.arreglo[tamano - 1] = null;
				tamano--;
			}
			return eliminado;
		} else {
			throw new ListIndexOutOfBoundsException(index, tamano - 1);
		}
		

	}

	public boolean contiene(final T object) {
		
		if(this.posicionDe(object) >= 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Drops the old array and starts over empty with capacity 10, whatever the capacity was
	 * before.
	 */
	public void limpiar() {
		tamanoArreglo = 10;
		this.arreglo = (T[]) new Object[tamanoArreglo];
		tamano = 0;
	}

	public int tamano() {
		return tamano;
	}

	public Object[] toArray() {
		final Object[] subList = new Object[tamano];
		System.arraycopy(this.arreglo, 0, subList, 0, tamano);
		return subList;
	}

	/**
	 * Shrinks the capacity to the element count, and tamano keeps its value. An empty list gets
	 * capacity 0, which extender raises to 1.
	 */
	public void ajustar() {
		final Object[] temp = new Object[tamano];
		System.arraycopy(arreglo, 0, temp, 0, tamano);
		this.arreglo = (T[]) temp;
		tamanoArreglo = temp.length;
		tamano = temp.length;
	}

	public void agregar(final T objeto) {
		// Growing before the write keeps arreglo[tamano] inside the array.
		if(tamano == tamanoArreglo) {
			this.extender();
		}
		arreglo[tamano] = objeto;
		tamano++;
		
	}

	@Override
	public void agregar(final int indice, final T objeto) {
		if(tamano == tamanoArreglo) {
			this.extender();
		}
		// Valid positions run from 0 to tamano, and indice equal to tamano appends.
		if(indice >= tamanoArreglo || indice < 0) {
			throw new ListIndexOutOfBoundsException(indice, tamano - 1);
		} else if(indice > tamano && indice <= tamanoArreglo) {
			throw new ListIndexOutOfBoundsException(indice, tamano - 1);
		} else {
			if(indice != tamano) {
				// tamano grows first so that arreglar accepts the slot past the old end; the null
				// there moves down to indice: inserting x at 1 in [a,b,c] gives [a,b,null,c], then
				// [a,null,b,c], then [a,x,b,c].
				tamano++;
				for (int i = tamano - 1; i > indice; i--) {
					this.arreglar(i - 1, i);
				}
				arreglo[indice] = objeto;
			} else {
				this.agregar(objeto);
			}
		}	
	}

	public void agregarPrimero(final T objeto) {
		this.agregar(0, objeto);
	}

	public void agregarTodos(final IListaEstatica<T> lista) {
		for (final T obj : lista) {
			this.agregar(obj);
		}
	}

	public void arreglar(final T iObjeto, final T fObjeto) {
		// Swaps two elements found by their first occurrence; an absent one has position -1, which
		// makes arreglar(int, int) throw.
		this.arreglar(this.posicionDe(iObjeto), this.posicionDe(fObjeto));

	}

	@Override
	public void arreglar(final T objeto, final int posicion) {
		this.arreglar(this.posicionDe(objeto), posicion);
	}

	@Override
	public void arreglar(final int iObjeto, final int fObjeto) {
		// Both indices must lie in 0 to tamano - 1; the exception names fObjeto when iObjeto is
		// valid, otherwise iObjeto.
		if (iObjeto >= 0 && iObjeto < tamano && fObjeto >= 0 && fObjeto < tamano) {
			final T temp= arreglo[fObjeto];
			arreglo[fObjeto] = arreglo[iObjeto];
			arreglo[iObjeto] = temp;
		} else {
			throw new ListIndexOutOfBoundsException((iObjeto >= 0 && iObjeto < tamano) ? fObjeto : iObjeto, tamano - 1);
		}
		
	}
	
	private void extender() {
		// Doubles the capacity, so 10 becomes 20 and then 40; a capacity of 0 (after ajustar on an
		// empty list) becomes 1. The old array always fits in the new one.
		tamanoArreglo = Math.max(1, tamanoArreglo * 2);
		final T[] temp = arreglo;
		arreglo = (T[]) new Object[tamanoArreglo];
		this.agregarLista(temp);
	}

	private void agregarLista(final T[] lista) {
		// Copies the whole old array, which fits because extender has just made a larger one.
		System.arraycopy(lista, 0, arreglo, 0, lista.length);
	}

	@Override
	public Iterator<T> iterator() {
		return new Iterador<>(this);
	}

	public ListIterator<T> listIterator() {
		return new IteradorLista<>(this);
	}
}
