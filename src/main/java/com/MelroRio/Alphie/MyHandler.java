/*
 * Declares an empty public class with no fields or methods.
 */
package com.MelroRio.Alphie;

public class MyHandler {
}
