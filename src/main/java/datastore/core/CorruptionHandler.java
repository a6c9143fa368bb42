package datastore.core;

import androidx.datastore.core.CorruptionException;

/**
 * Handler for a {@link CorruptionException} raised by DataStore.
 */
public interface CorruptionHandler {
  /**
   * Invoked if {@link CorruptionException} is thrown from DataStore.
   *
   * @param ex current {@link CorruptionException} thrown from DataStore.
   * @return the new data to recover with.
   */
  Object handleCorruption(CorruptionException ex);
}
