// Stand-in for Realm Java 0.88's io.realm.RealmConfiguration (not served): the name, schema
// version, migration and module of a Realm. The module class X is served by the generated
// mediator io.realm.XMediator.
package io.realm;

import android.content.Context;

import io.realm.internal.RealmProxyMediator;

import java.io.File;

public class RealmConfiguration {
    private final File realmFolder;
    private final String realmFileName;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final RealmProxyMediator schemaMediator;

    private RealmConfiguration(Builder builder) {
        realmFolder = builder.folder;
        realmFileName = builder.fileName;
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
        schemaMediator = builder.mediator;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public String getPath() {
        return new File(realmFolder, realmFileName).getAbsolutePath();
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    RealmProxyMediator getSchemaMediator() {
        return schemaMediator;
    }

    public static class Builder {
        private final File folder;
        private String fileName = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;
        private RealmProxyMediator mediator;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("A non-null Context must be provided");
            }
            folder = context.getFilesDir();
        }

        public Builder name(String filename) {
            fileName = filename;
            return this;
        }

        /**
         * Realm rejects a negative schema version with IllegalArgumentException. This stub stores
         * any value.
         */
        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder setModules(Object module) {
            String name = "io.realm." + module.getClass().getSimpleName() + "Mediator";
            try {
                mediator = (RealmProxyMediator) Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Could not find " + name, e);
            }
            return this;
        }

        public RealmConfiguration build() {
            // Realm falls back to its default module when none is set. This stub has no default
            // module and throws instead, so setModules must be called before build().
            if (mediator == null) {
                throw new IllegalStateException("No RealmModule was set");
            }
            return new RealmConfiguration(this);
        }
    }
}
