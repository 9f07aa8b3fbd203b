/*
 * Backs a dynamic proxy for a service interface. Object methods run on the handler itself, and
 * methods the platform object claims are delegated to it. All other methods are looked up in a
 * per-method cache on retrofit, parsed once on first use, and invoked as an ru1 built around a b73
 * call.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ServiceInvocationHandler implements InvocationHandler {
    public final xs3 retrofit;
    public final Class service;
    public final Object[] emptyArgs;

    public ServiceInvocationHandler(xs3 retrofit, Class service) {
        this.retrofit = retrofit;
        this.service = service;
        this.emptyArgs = new Object[0];
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Class<?> serviceClass = this.service;
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        if (args == null) {
            // A null argument array, as the proxy passes for no-argument methods, is replaced by a
            // shared empty array.
            args = this.emptyArgs;
        }
        a06 platform = wc3.b;
        if (platform.m(method)) {
            return platform.l(proxy, serviceClass, method, args);
        }
        xs3 retrofit = this.retrofit;
        // The loop repeats until a parsed method is obtained. A pass ends without one only when
        // another thread's parse failed and removed its placeholder.
        while (true) {
            Object cached = retrofit.a.get(method);
            m04 serviceMethod = null;
            if (cached instanceof m04) {
                serviceMethod = (m04) cached;
            } else {
                if (cached == null) {
                    // Placeholder lock so only one thread parses the method.
                    Object lock = new Object();
                    synchronized (lock) {
                        // putIfAbsent installs the lock object as a placeholder. Only the thread
                        // whose put succeeds parses the method; on failure it removes the
                        // placeholder and rethrows.
                        cached = retrofit.a.putIfAbsent(method, lock);
                        if (cached == null) {
                            try {
                                serviceMethod = m04.a(retrofit, serviceClass, method);
                            } catch (Throwable th) {
                                retrofit.a.remove(method);
                                throw th;
                            }
                            retrofit.a.put(method, serviceMethod);
                        }
                    }
                }
                if (serviceMethod == null) {
                    // Wait for the thread holding the lock, then retry if it failed.
                    synchronized (cached) {
                        // After the wait, the entry is either the parsed method or gone, and a
                        // null here sends the loop round again.
                        Object parsed = retrofit.a.get(method);
                        if (parsed != null) {
                            serviceMethod = (m04) parsed;
                        }
                    }
                }
            }
            if (serviceMethod != null) {
                ru1 httpServiceMethod = (ru1) serviceMethod;
                b73 call = new b73(httpServiceMethod.a, proxy, args, httpServiceMethod.b, httpServiceMethod.c);
                return httpServiceMethod.b(call, args);
            }
        }
    }
}
