/*
 * Proxy handler that forwards each call to the ProxyTarget. It looks up the same method again
 * through the ProxyTarget class loader and invokes it reflectively on the target.
 */
package proxy;

import helpers.ProxyTarget;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvocationHandler implements InvocationHandler {
    public final ProxyTarget target;

    public ReflectiveInvocationHandler(ProxyTarget target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        ProxyTarget target = this.target;
        ClassLoader classLoader = ProxyTarget.class.getClassLoader();
        try {
            // Loads the declaring class by name with initialization and finds the declared method
            // with the same name and parameter types. This lookup is repeated on every call, with
            // nothing cached.
            return Class.forName(method.getDeclaringClass().getName(), true, classLoader).getDeclaredMethod(method.getName(), method.getParameterTypes()).invoke(target, args);
        } catch (InvocationTargetException e) {
            // Unwraps the exception so the caller sees what the target itself threw. Other
            // reflective failures are wrapped in a RuntimeException that names the method.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Reflection failed for method " + method, e);
        }
    }
}
