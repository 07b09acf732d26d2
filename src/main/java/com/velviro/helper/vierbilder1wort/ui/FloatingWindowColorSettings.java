/*
 * Holds two alpha values for a floating window, used while it is focused and unfocused, with
 * defaults of 200 and 80, together with a kotlinx.serialization serializer for them. Saving runs
 * from $serializer.serialize into write$Self, which skips any value equal to its default unless
 * the format asks for defaults. Loading reads elements in whatever order the format gives them and
 * records each one seen as a bit in seen1. It then hands that mask to the four-argument
 * constructor, which puts the default in place of every missing value. Companion.serializer
 * returns the single serializer instance.
 */
package com.velviro.helper.vierbilder1wort.ui;

import androidx.annotation.Keep;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
@Keep
public final class FloatingWindowColorSettings {
    public static final Companion Companion = new Companion();
    private final int alphaFocused;
    private final int alphaUnFocused;

    public FloatingWindowColorSettings(int alphaFocused, int alphaUnFocused) {
        this.alphaFocused = alphaFocused;
        this.alphaUnFocused = alphaUnFocused;
    }
    
    /**
     * Gives the same values that deserialization uses for absent fields.
     */
    public FloatingWindowColorSettings() {
        this(200, 80);
    }

    /**
     * Used by the serializer; {@code seen1} is the bit mask of the fields present in the input,
     * missing fields get their default values.
     */
    public FloatingWindowColorSettings(int seen1, int alphaFocused, int alphaUnFocused,
            SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, $serializer.INSTANCE.getDescriptor());
        }
        // Bit 1 marks alphaFocused and bit 2 marks alphaUnFocused; for example, seen1 = 2 keeps
        // the decoded alphaUnFocused and sets alphaFocused to 200.
        this.alphaFocused = (seen1 & 1) == 0 ? 200 : alphaFocused;
        if ((seen1 & 2) == 0) {
            this.alphaUnFocused = 80;
        } else {
            this.alphaUnFocused = alphaUnFocused;
        }
    }

    public static final void write$Self(FloatingWindowColorSettings self, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        // Default values are only written when the format asks for them
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.alphaFocused != 200) {
            // With alphaFocused at 200 and a format that omits defaults, element 0 is left out,
            // and on reading, its unset bit restores 200.
            output.encodeIntElement(serialDesc, 0, self.alphaFocused);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.alphaUnFocused != 80) {
            output.encodeIntElement(serialDesc, 1, self.alphaUnFocused);
        }
    }
    
    public final int getAlphaFocused() {
        return alphaFocused;
    }
    
    public final int getAlphaUnFocused() {
        return alphaUnFocused;
    }
    
    public static final class $serializer implements GeneratedSerializer<FloatingWindowColorSettings> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Element indices 0 and 1 here must match the indices used in write$Self, deserialize and
         * childSerializers.
         */
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.velviro.helper.vierbilder1wort.ui.FloatingWindowColorSettings", INSTANCE, 2);
            // The true flag marks each element optional, so input may omit either one.
            serialDescriptor.addElement("alphaFocused", true);
            serialDescriptor.addElement("alphaUnFocused", true);
            descriptor = serialDescriptor;
        }
        
        private $serializer() {
            super();
        }
        
        @Override
        public KSerializer<?>[] childSerializers() {
            // One Int serializer per element, in element index order.
            return new KSerializer<?>[] {IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }
        
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
        
        @Override
        public FloatingWindowColorSettings deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int alphaFocused;
            int alphaUnFocused;
            int seen1;
            // When the format reads elements strictly in order, both are read and seen1 is 3,
            // meaning both present.
            if (input.decodeSequentially()) {
                alphaFocused = input.decodeIntElement(descriptor, 0);
                alphaUnFocused = input.decodeIntElement(descriptor, 1);
                seen1 = 3;
            } else {
                boolean readMore = true;
                // Zero starts are placeholders; the constructor replaces any value whose bit stays
                // clear with its default.
                alphaFocused = 0;
                alphaUnFocused = 0;
                seen1 = 0;
                while (readMore) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        readMore = false;
                    } else if (index == 0) {
                        alphaFocused = input.decodeIntElement(descriptor, 0);
                        seen1 |= 1;
                    } else if (index == 1) {
                        alphaUnFocused = input.decodeIntElement(descriptor, 1);
                        seen1 |= 2;
                    } else {
                        // Any index other than 0, 1 or DECODE_DONE aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure only after every element has been consumed, as the decoder
            // protocol requires.
            input.endStructure(descriptor);
            return new FloatingWindowColorSettings(seen1, alphaFocused, alphaUnFocused,
                    (SerializationConstructorMarker) null);
        }
        
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        @Override
        public void serialize(Encoder encoder, FloatingWindowColorSettings value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            FloatingWindowColorSettings.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        public final KSerializer<FloatingWindowColorSettings> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
