/*
 * Lets callers check any envelope's success without knowing its data type.
 */
package com.hftn.base.data.bean;

/** A backend response envelope that says whether the request succeeded. */
public interface IBaseBean {
    boolean isSuccess();
}
