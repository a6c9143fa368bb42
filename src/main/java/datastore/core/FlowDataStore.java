package datastore.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Store that exposes its data as a {@link Flow}.
 */
public interface FlowDataStore {

    /**
     * The Flow of the current data.
     */
    Flow dataFlow();

    /**
     * Updates the stored data.
     * @param transform A function which takes the current state and returns an updated state.
     */
    Object updateData(Function2 transform, Continuation continuation);
}
