/*
 * Singleton that exposes SerialModules.module, read once when INSTANCE is created at class load,
 * along with a fixed version field.
 */
package app.serial;

import kotlinx.serialization.modules.SerializersModule;

public final class SerialModuleHolder {
    public static final SerialModuleHolder INSTANCE = new SerialModuleHolder();
    public final int version = 2;
    public final SerializersModule serializersModule;

    public SerialModuleHolder() {
        SerializersModule serializersModule = SerialModules.module;
        this.serializersModule = serializersModule;
    }
}
