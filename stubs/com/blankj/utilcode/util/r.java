// Stand-in for an obfuscated AndroidUtilCode permission callback interface (r); the callback
// dispatcher implements none of its methods.
package com.blankj.utilcode.util;

public interface r {
}
