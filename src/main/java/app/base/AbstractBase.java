/*
 * Empty abstract base that adds no members, only inheriting everything from AppUtils.
 */
package app.base;

import utils.AppUtils;

public abstract class AbstractBase extends AppUtils {

}
