/*
 * An empty class with no fields or methods, only the implicit constructor.
 */
package com.galdara.maxnerva.network.bean;

public class NullableBean {

}
