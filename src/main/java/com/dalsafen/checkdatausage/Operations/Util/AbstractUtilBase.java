/*
 * An empty abstract class with no fields or methods.
 */
package com.dalsafen.checkdatausage.Operations.Util;

public abstract class AbstractUtilBase {
}
