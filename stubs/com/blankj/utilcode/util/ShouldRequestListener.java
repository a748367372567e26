// Stand-in for a private AndroidUtilCode permission callback interface: the answer, after a
// permission explanation, whether to go on with the request; the callback dispatcher implements none
// of its methods.
package com.blankj.utilcode.util;

public interface ShouldRequestListener {
}
