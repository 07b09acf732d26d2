/*
 * Continuation record for the suspending awaitBytes call on a BufferedSourceReader.
 */
package io.read;

import coroutine.ContinuationImpl;

public final class ReadLoopContinuation extends ContinuationImpl {

    public int savedValue;

    public Object result;

    public int label;

    public final BufferedSourceReader reader;

    public ReadLoopContinuation(BufferedSourceReader reader, ContinuationImpl completion) {
        super(completion);
        this.reader = reader;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of label marks this continuation as resumed, so awaitBytes reuses
        // it instead of allocating another.
        this.label |= Integer.MIN_VALUE;
        return this.reader.awaitBytes(0, this);
    }
}
