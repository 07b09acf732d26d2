package io.read;

import bufferutils.BufferUtils;

import bytes.ByteSource;
import bytes.SegmentBuffer;

import continuation.Continuation;

import core.UnitResult;

import coroutine.SuspendBlock;

import functions.NodeUpdater;

import intrinsics.SuspendState;

import io.ktor.utils.io.L_2;

import java.io.EOFException;

import kotlinx.coroutines.CoroutineScope;

import proxy.DimensionsKt;

/**
 * Fills the reader's buffer until it holds at least min bytes or the source reports end of input.
 */
public final class ReadUntilLoop extends SuspendBlock implements NodeUpdater {

    public final BufferedSourceReader reader;
    public final int min;

    public ReadUntilLoop(BufferedSourceReader reader, int min, Continuation continuation) {
        super(2, continuation);
        this.reader = reader;
        this.min = min;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReadUntilLoop(this.reader, this.min, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ReadUntilLoop loop = (ReadUntilLoop) create((CoroutineScope) scope, (Continuation) continuation);
        UnitResult unit = UnitResult.INSTANCE;
        loop.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        BufferedSourceReader reader = this.reader;
        ByteSource channel = reader.source;
        SegmentBuffer dst = reader.buffer;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        DimensionsKt.throwOnFailure(value);
        long result = 0L;
        while (BufferUtils.sizeOf(dst) < this.min && result >= 0L) {
            // Reset to -1 before each read, so an EOFException leaves the end-of-input marker and
            // stops the loop.
            result = -1L;
            try {
                // the read may end with an EOFException that it does not declare
                if (false) {
                    throw (EOFException) null;
                }
                result = channel.readInto(dst, Long.MAX_VALUE);
            } catch (EOFException eof) {
                // end of input: the result stays -1
            }
        }
        // Only -1 closes the source, completes the job and sets closedState. A min of 0 or less
        // skips the loop and leaves result at 0.
        if (result == -1L) {
            channel.close();
            reader.job.complete();
            reader.closedState = new L_2(null);
        }
        return UnitResult.INSTANCE;
    }
}
