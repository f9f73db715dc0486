/*
 * Keeps pairs of an object and a criterion of type K in an array ordered by element comparisons,
 * and grows the array by doubling when it is full. agregar(T, K) puts a new element at the end or
 * front when it lies beyond either, and otherwise runs a binary search for the gap between two
 * neighbours. Lookups by criterion (buscar, buscarIndice, contiene, eliminar(K), subLista(K, K))
 * use binary search, so they depend on that order. Lookups by object scan linearly. Inserts shift
 * slots right and removals shift them left, both through adjacent swaps with the private arreglar,
 * which keeps the relative order of the other elements.
 */
package estructuras;

import excepciones.ListIndexOutOfBoundsException;
import excepciones.ObjectAlreadyExistsException;
import excepciones.ObjectNotFoundException;

import interfaces.IListaEstatica;
import interfaces.IListaOrdenada;

import iteradores.Iterador;
import iteradores.IteradorAlReves;

import java.util.Iterator;

import nodos.ElementoArregloOrdenado;

public class ArregloOrdenado<T, K extends Comparable<K>> implements IListaOrdenada<T, K>, Iterable<T> {

	/**
	 * Serial del ID de serialización.
	 */
	private static final long serialVersionUID = -595498253048547324L;

	/**
	 * Each slot pairs an object with its criterion; the first tamano slots stay in ascending
	 * order.
	 */
	private ElementoArregloOrdenado<T, K>[] arreglo;
	private int tamanoArreglo, tamano;

	@SuppressWarnings("unchecked")
	public ArregloOrdenado() {
		this(10);
	}

	@SuppressWarnings("unchecked")
	public ArregloOrdenado(final int tamanoInicial) {
		tamano = 0;
		this.tamanoArreglo = tamanoInicial;
		arreglo = new ElementoArregloOrdenado[tamanoArreglo];
	}

	@SuppressWarnings("unchecked")
	public T obtener(final int indice) {

		if (indice >= 0 && indice < tamano) {
			return arreglo[indice].darObjeto();
		} else {
			throw new ListIndexOutOfBoundsException(indice, tamano - 1);
		}
	}

	@Deprecated
	public T siguiente(final T objeto) {
		return arreglo[(posicionDe(objeto) + 1)].darObjeto();
	}

	public int posicionDe(final T objeto) {

		for (int i = 0; i < tamano; i++) {
			// A linear scan by object equality, because the array is ordered by criterion and that
			// order does not help here; objeto must not be null.
			if (objeto.equals(arreglo[i].darObjeto())) {
				return i;
			}
		}

		return -1;
	}

	@SuppressWarnings("unchecked")
	@Override
	public IListaEstatica<T> subLista(final int desde, final int hasta) {
		// Inclusive bounds as in Arreglo, but the result is a new ArregloOrdenado built by the
		// private constructor around the copied element references, so it keeps the same order.
		if (desde >= 0 && desde < tamano && hasta < tamano && hasta >= desde) {

			final ElementoArregloOrdenado<T, K>[] subList = new ElementoArregloOrdenado[(hasta - desde) + 1];

			for (int i = desde, temp = 0; i <= hasta; i++, temp++) {
				subList[temp] = this.arreglo[i];
			}
			return new ArregloOrdenado<>(subList);
		} else {
			throw new ListIndexOutOfBoundsException(((desde >= 0 && desde < tamano) ? hasta : desde), tamano - 1);
		}
	}

	@Override
	public boolean contiene(T object) {

		if (posicionDe(object) >= 0) {
			return true;
		} else {
			return false;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void limpiar() {
		// Resets to an empty list with capacity 10.
		tamanoArreglo = 10;
		arreglo = new ElementoArregloOrdenado[tamanoArreglo];
		tamano = 0;
	}

	@Override
	public int tamano() {
		return tamano;
	}

	@Override
	public Object[] toArray() {
		final Object[] subList = new Object[tamano];

		for (int i = 0; i < tamano; i++) {
			// Unwraps each element so that callers see only the objects and not the criteria.
			subList[i] = this.arreglo[i].darObjeto();
		}
		return subList;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void ajustar() {
		// Shrinks the capacity to tamano; an empty list gets capacity 0, which extender later
		// raises to 1.
		final ElementoArregloOrdenado<T, K>[] temp = new ElementoArregloOrdenado[tamano];
		for (int i = 0; i < tamano; i++) {
			temp[i] = this.arreglo[i];
		}
		this.arreglo = temp;
		tamanoArreglo = temp.length;
		tamano = temp.length;

	}

	@Override
	public void agregar(final T objeto, final K criterio) {
		if (tamano == tamanoArreglo) {
			this.extender();
		}

		final ElementoArregloOrdenado<T, K> nuevo = new ElementoArregloOrdenado<>(objeto, criterio);
		
		int inicio = 0, fin = tamano - 1;
		
		// An empty list puts the element in slot 0. Otherwise an element above the last one goes
		// to the end and one below the first goes to slot 0, and both skip the search.
		if (tamano == 0) {
			arreglo[tamano] = nuevo;
			tamano++;
		} else if (arreglo[tamano - 1].compareTo(nuevo) < 0) {
			this.agregarFinal(nuevo);
		} else if (arreglo[0].compareTo(nuevo) > 0) {
			this.agregar(0, nuevo);
		} else {

			// Binary search for the gap: if medio is above the new element and its left neighbour
			// below it, insert at medio; if medio is below and its right neighbour above, insert
			// at medio + 1; otherwise halve the range toward the new element.
			while (inicio <= fin) {
				final int medio = ((inicio + fin) / 2);
				
				// A criterion that is already present stops the insertion with
				// ObjectAlreadyExistsException, so no two elements share a criterion.
				if(arreglo[medio].darCriterio().compareTo(criterio) == 0) {
					throw new ObjectAlreadyExistsException(criterio);
				}
				
				if (arreglo[medio].compareTo(nuevo) > 0 && arreglo[medio - 1].compareTo(nuevo) < 0) {
					agregar(medio, nuevo);
					return;
				} else if (arreglo[medio].compareTo(nuevo) < 0 && arreglo[medio + 1].compareTo(nuevo) > 0) {
					agregar(medio + 1, nuevo);
					return;
				} else {
					if (arreglo[medio].compareTo(nuevo) > 0) {
						fin = medio - 1;
					} else {
						inicio = medio + 1;
					}
				}
			}
		}
	}

	private void agregarFinal(ElementoArregloOrdenado<T, K> nuevo) {
		if (tamano == tamanoArreglo) {
			this.extender();
		}
		arreglo[tamano] = nuevo;
		tamano++;

	}

	private void agregar(final int indice, ElementoArregloOrdenado<T, K> nuevo) {
		if (tamano == tamanoArreglo) {
			this.extender();
		}

		if (indice >= tamanoArreglo) {
			throw new ListIndexOutOfBoundsException(indice, tamano - 1);
		} else if (indice > tamano + 1 && indice >= tamanoArreglo) {
			throw new ListIndexOutOfBoundsException(indice, tamano - 1);
		} else {
			// Shifts right as in Arreglo: tamano grows first, then the empty slot at the end is
			// swapped down to indice and overwritten.
			if (indice != tamano) {
				tamano++;
				for (int i = tamano - 1; i > indice; i--) {
					this.arreglar(i - 1, i);
				}
				arreglo[indice] = nuevo;
			} else {
				this.agregarFinal(nuevo);
			}
		}
	}

	@Override
	public IListaEstatica<T> subLista(K desde, K hasta) {
		

		// desde must be an exact criterion in the list; hasta need only exist when the walk
		// reaches the last element.
		int desdeNum = buscarIndice(desde);

		if (desdeNum == -1) {
			throw new ObjectNotFoundException(desde);
		} else {
			ElementoArregloOrdenado<T, K> actual = arreglo[desdeNum];
			final Arreglo<T> lista = new Arreglo<>();

			// Walks right from the element whose criterion is desde and collects objects while the
			// element compares <= hasta. Reaching the last element ends the walk when its criterion
			// is hasta; below hasta it throws ObjectNotFoundException(hasta).
			while (actual.compareTo(hasta) <= 0) {
				lista.agregar(actual.darObjeto());
				
				if (desdeNum == tamano - 1) {
					if (actual.compareTo(hasta) == 0) {
						return lista;
					}
					throw new ObjectNotFoundException(hasta);
				}
				actual = this.arreglo[++desdeNum];
			}
			return lista;
		}

	}

	@Override
	public T buscar(K criterio) {
		// Binary search on the criteria, which relies on the order agregar keeps; an absent
		// criterion throws ObjectNotFoundException instead of returning null.
		int inicio = 0, fin = tamano - 1;
		while (inicio <= fin) {
			final int medio = ((inicio + fin) / 2);
			if (arreglo[medio].darCriterio().compareTo(criterio) == 0) {
				return arreglo[medio].darObjeto();

			} else if (arreglo[medio].darCriterio().compareTo(criterio) > 0) {
				fin = medio - 1;
			} else {
				inicio = medio + 1;
			}
		}

		throw new ObjectNotFoundException(criterio);
	}

	@Override
	public T eliminar(K criterio) {
		// buscarIndice returns -1 when the criterion is absent, and then nothing is removed.
		final int indice = this.buscarIndice(criterio);
		if (indice == -1) {
			throw new ObjectNotFoundException(criterio);
		}
		// The object is read before eliminar(int) clears its slot.
		final T temp = arreglo[indice].darObjeto();
		this.eliminar(indice);
		return temp;
	}

	@Override
	public boolean contiene(K criterio) {

		if (this.buscarIndice(criterio) >= 0) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void agregarTodos(IListaEstatica<T> lista) {

	}

	
	@Override
	public boolean eliminar(T object) {

		// Finds the object by linear scan and then removes it by index, so the order is kept.
		if (this.posicionDe(object) >= 0 && this.eliminar(this.posicionDe(object)) != null) {
			return true;
		} else {
			return false;
		}
	}


	@Override
	public T eliminar(int index) {
		if (index >= 0 && index < tamano) {
			T eliminado;
			if (index + 1 == tamano) {
				eliminado = arreglo[index].darObjeto();
				arreglo[index] = null;
				tamano--;
				return eliminado;
			} else {
				eliminado = arreglo[index].darObjeto();
				// The removed slot is bubbled to the end by swaps and then cleared; the other
				// elements keep their relative order, so the list stays sorted.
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
	
	@Deprecated
	@Override
	public void agregar(T objeto) {
		
	}
	
	@Override
	public Iterator<T> iterator() {
		return new Iterador<>(this);
	}


	@Override
	public Iterator<T> reverseIterator() {
		return new IteradorAlReves<>(this);
	}

	@SuppressWarnings("unchecked")
	private ArregloOrdenado(ElementoArregloOrdenado<T, K>[] lista) {
		// Wraps the given array directly with no copy; capacity equals its length, so the next
		// insertion doubles it.
		tamano = lista.length;
		this.tamanoArreglo = lista.length;
		arreglo = lista;
	}

	@SuppressWarnings("unchecked")
	private void extender() {
		// Doubles the capacity (0 becomes 1) and copies every old slot into the new array.
		tamanoArreglo = Math.max(1, tamanoArreglo * 2);
		final ElementoArregloOrdenado<T, K>[] temp = arreglo;
		arreglo = new ElementoArregloOrdenado[tamanoArreglo];
		this.agregarLista(temp);
	}

	private void agregarLista(final ElementoArregloOrdenado<T, K>[] lista) {
		// Copies every old slot; the new array is twice as large, so they all fit.
		for (int i = 0; i < lista.length; i++) {
			this.arreglo[i] = lista[i];
		}
	}

	private int buscarIndice(K criterio) {
		// Returns the slot index or -1. With criteria [10,20,30,40] and a search for 30, medio 1
		// holds 20, so inicio becomes 2; then medio 2 holds 30 and 2 is returned.
		int inicio = 0, fin = tamano - 1;
		while (inicio <= fin) {
			final int medio = ((inicio + fin) / 2);
			if (arreglo[medio].darCriterio().compareTo(criterio) == 0) {
				return medio;

			} else if (arreglo[medio].darCriterio().compareTo(criterio) > 0) {
				fin = medio - 1;
			} else {
				inicio = medio + 1;
			}

		}

		return -1;

	}

	/**
	 * Realiza un intercambio en el arreglo de la lista.
	 * @param iObjeto el primer nodo a arreglar
	 * @param fObjeto el segundo nodo a arreglar
	 */

	private void arreglar(final int iObjeto, final int fObjeto) {
		if (iObjeto <= tamano && fObjeto <= tamano) {
			// Swaps two slots; the shifting loops in agregar and eliminar move elements only
			// through this method.
			final ElementoArregloOrdenado<T, K> temp = arreglo[fObjeto];
			arreglo[fObjeto] = arreglo[iObjeto];
			arreglo[iObjeto] = temp;
		} else {
			throw new ListIndexOutOfBoundsException((iObjeto < tamano) ? fObjeto : iObjeto, tamano - 1);
		}
	}

	

}
