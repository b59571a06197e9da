/*
 * Declares an empty bean class with no fields or methods.
 */
package com.branemex.hanlinquestionlibrary.bean;

public class ChageClassBean {
}
