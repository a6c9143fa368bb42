package app.base;

import util.AppUtils;

/**
 * Cannot be instantiated and adds nothing; subclasses inherit AppUtils members through it.
 */
public abstract class AbstractBase extends AppUtils {

}
