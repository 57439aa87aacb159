/*
 * Declares IMConfig as a class with no fields or methods.
 */
package com.jaldavio.core.net.bean;

public class IMConfig {
}
