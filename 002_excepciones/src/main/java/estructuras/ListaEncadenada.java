package estructuras;

import excepciones.ListIndexOutOfBoundsException;

import interfaces.IListaEstatica;
import interfaces.IListaSimple;

import iteradores.IteradorEnc;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.Objects;

import nodos.Nodo;

/**
 * Lista enlazada simple. (Sin nodo centinela)
 * @param <T> El tipo de dato a ser usado en la lista.
 */
public class ListaEncadenada<T> implements IListaSimple<T> {

	/**
	 * Serial del ID de serialización.
	 */
	private static final long serialVersionUID = 1245162703054091953L;
	/**
	 * primero and ultimo are both null exactly when the list is empty. Nodes carry both siguiente
	 * and anterior links, and the eliminar methods use both.
	 */
	private Nodo<T> primero;
	private Nodo<T> ultimo;
	private int tamano;
	
	/**
	 * Crea una lista vacía.
	 */
	public ListaEncadenada() {
		primero = null;
		ultimo = null;
		tamano = 0;
	}
	
	/**
	 * Crea una lista EncadenadaSimple con un grupo de elementos iniciales
	 */
	public ListaEncadenada(final T[] objetos) {
		// This constructor sets no fields, so they keep their defaults of null and 0. agregar then
		// appends the objects in array order.
		for (final T obj : objetos) {
			this.agregar(obj);
		}
	}

	/* (non-Javadoc)
	 * @see interfaces.IListaSimple#agregar(java.lang.Object)
	 */
	@Override
	public void agregar(final T objeto) {
		final Nodo<T> nuevo = new Nodo<>(objeto);
		if (primero == null) {
			primero = nuevo;
			ultimo = nuevo;
			tamano++;
		} else {
			// The back link lets eliminar reach the previous node without walking from primero.
			ultimo.cambiarSiguiente(nuevo);
			nuevo.cambiarAnterior(ultimo);
			ultimo = nuevo;
			tamano++;
		}
	}

	
	/* (non-Javadoc)
	 * @see interfaces.IListaSimple#agregarTodos(interfaces.IListaEstatica)
	 */
	@Override
	public void agregarTodos(IListaEstatica<T> lista) {
		for (final T obj : lista) {
			this.agregar(obj);
		}
	}

	/* (non-Javadoc)
	 * @see interfaces.IListaSimple#obtener(int)
	 */
	@Override
	public T obtener(int indice) {
		Nodo<T> actual = primero;
        int index = 0;
        if (indice < tamano && indice >= 0) {
            while (actual != null && index < indice) {
                index++;
                actual = actual.darSiguiente();
            }
            return actual.darObjeto();
        } else {
            throw new ListIndexOutOfBoundsException(indice, tamano-1);
        }
	}

	/* (non-Javadoc)
	 * @see interfaces.IListaSimple#siguiente(java.lang.Object)
	 */
	@Override
	public T siguiente(T objeto) {
		final Nodo<T> nodo = buscarNodo(objeto);
		return (nodo != null && nodo.darSiguiente() != null) ? nodo.darSiguiente().darObjeto() : null;
	}

	/* (non-Javadoc)
	 * @see interfaces.IListaSimple#posicionDe(java.lang.Object)
	 */
	@Override
	public int posicionDe(final T objeto) {
		Nodo<T> actual = primero;
		int index = 0;
        // index counts the nodes passed. Equality is decided by Objects.equals, so a null element
        // is passed over, and the result is -1 when no node matches.
        for (; (actual != null) && (!Objects.equals(actual.darObjeto(), objeto)); index++) {
            actual = actual.darSiguiente();
        }
        if (actual != null) {
            return index;
        } else {
            return -1;
        }
	}

	/* (non-Javadoc)
	 * @see interfaces.IListaSimple#subLista(int, int)
	 */
	@Override
	public IListaEstatica<T> subLista(int desde, int hasta) {
		if (desde >= 0 && hasta < tamano && hasta >= desde) {
			final ListaEncadenada<T> subList = new ListaEncadenada<>();
			Nodo<T> actual = buscarNodo(desde);
			for (int i = desde; i <= hasta; i++, actual = actual.darSiguiente()) {
				subList.agregar(actual.darObjeto());
			}
			return subList;
		} else {
			// Reports hasta when desde is in range, otherwise desde, as Arreglo does.
			throw new ListIndexOutOfBoundsException(((desde >= 0 && desde < tamano) ? hasta : desde), tamano - 1);
		}
	}

	/* (non-Javadoc)
	 * @see interfaces.IListaSimple#eliminar(java.lang.Object)
	 */
	@Override
	public boolean eliminar(final T object) {
		// Only the first matching node is unlinked.
		final Nodo<T> nodo = buscarNodo(object);
        if (nodo == null) {
            return false;
        } else {
        	final Nodo<T> sig = nodo.darSiguiente();
        	final Nodo<T> ant = nodo.darAnterior();
        	// With no previous node the removed node was first, so primero advances. With no next
        	// node, ultimo steps back. Removing the only node therefore leaves both null.
        	if (ant != null) {
        		ant.cambiarSiguiente(sig);
        	} else {
        		primero = sig;
        	}
        	if (sig != null) {
        		sig.cambiarAnterior(ant);
        	} else {
        		ultimo = ant;
        	}
        	tamano--;
            return true;
        }
	}

	/* (non-Javadoc)
	 * @see interfaces.IListaSimple#eliminar(int)
	 */
	@Override
	public T eliminar(final int index) {
		// buscarNodo returns null once the walk passes the end, and that case becomes the
		// exception, as does a negative index.
		final Nodo<T> nodo = buscarNodo(index);
        if (nodo == null || index < 0) {
            throw new ListIndexOutOfBoundsException(index, tamano - 1);
        } else {
        	final Nodo<T> sig = nodo.darSiguiente();
        	final Nodo<T> ant = nodo.darAnterior();
        	if (ant != null) {
        		ant.cambiarSiguiente(sig);
        	} else {
        		primero = sig;
        	}
        	if (sig != null) {
        		sig.cambiarAnterior(ant);
        	} else {
        		ultimo = ant;
        	}
        	tamano--;
            return nodo.darObjeto();
        }
	}

	/* (non-Javadoc)
	 * @see interfaces.IListaSimple#contiene(java.lang.Object)
	 */
	@Override
	public boolean contiene(T object) {
		if (buscarNodo(object) != null) {
            return true;
        } else {
            return false;
        }
	}

	/* (non-Javadoc)
	 * @see interfaces.IListaSimple#limpiar()
	 */
	@Override
	public void limpiar() {
		// Dropping both references empties the list. The nodes are not unlinked one by one.
		primero = null;
		ultimo = null;
		tamano = 0;
		
	}

	/* (non-Javadoc)
	 * @see interfaces.IListaSimple#tamano()
	 */
	@Override
	public int tamano() {		
		return tamano;
	}

	/* (non-Javadoc)
	 * @see interfaces.IListaSimple#toArray()
	 */
	@Override
	public Object[] toArray() {
		// Sized from tamano, so the node count and tamano must agree.
		final Object[] array = new Object[tamano];
		Nodo<T> actual = primero;
		int index = 0;
		while (actual != null) {
			array[index++] = actual.darObjeto();
			actual = actual.darSiguiente();
		}
		return array;
	}

	/* (non-Javadoc)
	 * @see interfaces.IListaSimple#ajustar()
	 */
	@Override
	public void ajustar() {
		
	}

	/* (non-Javadoc)
	 * @see interfaces.IListaSimple#iterator()
	 */
	@Override
	public Iterator<T> iterator() {
		return new IteradorEnc<>(this,  primero);
	}

	public ListIterator<T> listIterator() {
		return new IteradorEnc<T>(this,  primero);
	}

	/* (non-Javadoc)
	 * @see interfaces.IListaSimple#agregar(int, java.lang.Object)
	 */
	@Override
	public void agregar(int indice, T objeto) {
		if (indice > tamano || indice < 0) {
			throw new ListIndexOutOfBoundsException(indice, tamano - 1);
		} else if (indice == tamano) {
			this.agregar(objeto);
		} else if (indice == 0) {
			this.agregarPrimero(objeto);
		} else {
			// The new node goes between the node now at indice and the one before it.
			final Nodo<T> sig = buscarNodo(indice);
			final Nodo<T> ant = sig.darAnterior();
			final Nodo<T> nuevo = new Nodo<>(objeto);
			nuevo.cambiarAnterior(ant);
			nuevo.cambiarSiguiente(sig);
			ant.cambiarSiguiente(nuevo);
			sig.cambiarAnterior(nuevo);
			tamano++;
		}
	}

	/* (non-Javadoc)
	 * @see interfaces.IListaSimple#agregarPrimero(java.lang.Object)
	 */
	@Override
	public void agregarPrimero(T object) {
		// An empty list goes through agregar so that ultimo is set as well.
		if (primero == null) {
			this.agregar(object);
			return;
		}
		final Nodo<T> nuevo = new Nodo<>(object);
		nuevo.cambiarSiguiente(primero);
		primero.cambiarAnterior(nuevo);
		primero = nuevo;
		tamano++;
	}

	/* (non-Javadoc)
	 * @see interfaces.IListaSimple#arreglar(java.lang.Object, java.lang.Object)
	 */
	@Override
	public void arreglar(T iObjeto, T fObjeto) {
		this.arreglar(this.posicionDe(iObjeto), this.posicionDe(fObjeto));
	}

	/* (non-Javadoc)
	 * @see interfaces.IListaSimple#arreglar(java.lang.Object, int)
	 */
	@Override
	public void arreglar(T objeto, int posicion) {
		this.arreglar(this.posicionDe(objeto), posicion);
	}

	/* (non-Javadoc)
	 * @see interfaces.IListaSimple#arreglar(int, int)
	 */
	@Override
	public void arreglar(int iObjeto, int fObjeto) {
		if (iObjeto >= 0 && iObjeto < tamano && fObjeto >= 0 && fObjeto < tamano) {
			// Only the objects are swapped; the nodes keep their links.
			final Nodo<T> iNodo = buscarNodo(iObjeto);
			final Nodo<T> fNodo = buscarNodo(fObjeto);
			final T temp = fNodo.darObjeto();
			fNodo.set(iNodo.darObjeto());
			iNodo.set(temp);
		} else {
			throw new ListIndexOutOfBoundsException((iObjeto >= 0 && iObjeto < tamano) ? fObjeto : iObjeto, tamano - 1);
		}
	}
	
	/**
	 * Busca el nodo que contiene el objeto mandado por parametros.
	 * @param objeto el objeto a buscar.
	 * @return el nodo que contiene al objeto.
	 */
	private Nodo<T> buscarNodo(final T objeto) {
		Nodo<T> actual = primero;
        while ((actual != null) && (!Objects.equals(actual.darObjeto(), objeto))) {
            actual = actual.darSiguiente();
        }
        return actual;
    }
	
	/**
	 * Busca el nodo contenido en la posición en el index pasado por parámetros.
	 * @param indice el index a buscar.
	 * @return el nodo en el index.
	 */
	private Nodo<T> buscarNodo(int indice) {
		Nodo<T> actual = primero;
        int index = 0;
        while ((actual != null) && (index < indice)) {
            index++;
            actual = actual.darSiguiente();
        }
        return actual;
    }
	
	@Deprecated
	public void aumentar() {
		// Changes only the count and adds no node.
		this.tamano++;
	}
}
