package com.jaldavan.base.model;

/**
 * Marker for every kind of model listener; models keep their listeners under this type.
 */
public interface IBaseModelListener {
}
