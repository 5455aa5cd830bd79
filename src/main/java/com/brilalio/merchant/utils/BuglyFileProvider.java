/*
 * Subclasses FileProvider without adding any behaviour, giving the app its own provider class to
 * declare.
 */
package com.brilalio.merchant.utils;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
