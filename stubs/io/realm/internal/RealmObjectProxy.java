// Stand-in for Realm Java 0.88's io.realm.internal.RealmObjectProxy (not served): the marker of
// the generated proxies (src/main/java/io/realm/*RealmProxy.java), with the cache entry their
// createDetachedCopy uses.
package io.realm.internal;

public interface RealmObjectProxy {

    class CacheData<E> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
