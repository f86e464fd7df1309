package sytania;

/**
 * Extends Exception, so callers must catch or declare it.
 */
public class Excepciones extends Exception {

  //Parameterless Constructor
  public Excepciones() {}

  //Constructor that accepts a message
  public Excepciones(String message)
  {
     super(message);
  }
}
