/*
 * Declares an empty class with no fields or methods.
 */
package com.ralbetec.education.shape.alitv.bo;

public class CommonData {
}
