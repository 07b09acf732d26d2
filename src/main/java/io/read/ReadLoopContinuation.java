package io.read;

import coroutine.ContinuationImpl;

public final class ReadLoopContinuation extends ContinuationImpl {

    public int savedValue;

    public Object result;

    public int label;

    public final BufferedSourceReader this$0;

    public ReadLoopContinuation(BufferedSourceReader reader, ContinuationImpl completion) {
        super(completion);
        this.this$0 = reader;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this as a resumption, so awaitBytes continues from the saved
        // label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitBytes(0, this);
    }
}
