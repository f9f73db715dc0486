package interfaces;

/**
 * Adds positional insertion and swaps to IListaEstatica. Swapping positions 0 and 999 of a
 * 1000-element list exchanges its two ends and leaves the size unchanged.
 */
public interface IListaSimple<T> extends IListaEstatica<T> {
	/**
	 * Agrega un elemento dado a una posición deseada, reacomodando los elementos desde esta hacia adelante.
	 * @param pos La posición en la que quiere agregar el elemento. Debe estar dentro de los límites.
	 * @param objeto El elemento que se desea agregar.
	 */
	void agregar(int pos, T objeto);
	
	/**
	 * Agrega un elemento al principio
	 * @param objeto El objeto que se desea agregar.
	 */
	void agregarPrimero(T objeto);
	
	/**
	 * Intercambia las referencias de dos objetos.
	 * @param objeto1 El primer objeto a intercambiar.
	 * @param objeto2 El segundo objeto a intercambiar.
	 */
	void arreglar(T objeto1, T objeto2);
	
	/**
	 * Intercambia las referencias de un objeto con otro en una posición determinada, tomando a este como base.
	 * @param objeto El objeto que se cambiará.
	 * @param pos1 El elemento que se desea cambiar. 
	 */
	void arreglar(T objeto, int pos1);
	
	/**
	 * Intercambia las referencias en dos posiciones deseadas.
	 * @param pos1 El primer objeto que se quiere arreglar.
	 * @param pos2 El segundo objeto que se quiere arreglar.
	 */
	void arreglar(int pos1, int pos2);
}
