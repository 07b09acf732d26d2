/*
 * Continuation record for the suspending TopicsFetcher.fetchTopics. It keeps the fetcher, the
 * resumed result and the state label, and on resume calls fetchTopics again with itself.
 */
package topics;

import continuation.Continuation;

import coroutine.ContinuationImpl;

public final class TopicContinuation extends ContinuationImpl {

    public TopicsFetcher current;

    public Object result;

    public int label;

    public final TopicsFetcher this$0;

    public TopicContinuation(TopicsFetcher fetcher, Continuation completion) {
        super(completion);
        this.this$0 = fetcher;
    }


    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resume, so fetchTopics reuses this object instead of wrapping a new
        // one.
        this.label |= Integer.MIN_VALUE;
        return TopicsFetcher.fetchTopics(this.this$0, null, this);
    }
}
