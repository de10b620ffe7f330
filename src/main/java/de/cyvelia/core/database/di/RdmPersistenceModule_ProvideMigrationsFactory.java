/*
 * Builds the Migration array by resolving twenty migration objects, Migration_8_9 through
 * Migration_27_28, and handing them in ascending order to RdmPersistenceModule.provideMigrations.
 * The constructor and create() only store providers, so nothing is resolved until get() runs.
 * get() asks every provider once and passes the results to the static provideMigrations. That
 * static method can also be called directly with ready instances, and it rejects a null result
 * from the module before returning it.
 */
package de.cyvelia.core.database.di;

import androidx.room.migration.Migration;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.cyvelia.core.database.migrations.Migration_10_11;
import de.cyvelia.core.database.migrations.Migration_11_12;
import de.cyvelia.core.database.migrations.Migration_12_13;
import de.cyvelia.core.database.migrations.Migration_13_14;
import de.cyvelia.core.database.migrations.Migration_14_15;
import de.cyvelia.core.database.migrations.Migration_15_16;
import de.cyvelia.core.database.migrations.Migration_16_17;
import de.cyvelia.core.database.migrations.Migration_17_18;
import de.cyvelia.core.database.migrations.Migration_18_19;
import de.cyvelia.core.database.migrations.Migration_19_20;
import de.cyvelia.core.database.migrations.Migration_20_21;
import de.cyvelia.core.database.migrations.Migration_21_22;
import de.cyvelia.core.database.migrations.Migration_22_23;
import de.cyvelia.core.database.migrations.Migration_23_24;
import de.cyvelia.core.database.migrations.Migration_24_25;
import de.cyvelia.core.database.migrations.Migration_25_26;
import de.cyvelia.core.database.migrations.Migration_26_27;
import de.cyvelia.core.database.migrations.Migration_27_28;
import de.cyvelia.core.database.migrations.Migration_8_9;
import de.cyvelia.core.database.migrations.Migration_9_10;
import javax.inject.Provider;

/**
 * Dagger factory for RdmPersistenceModule, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RdmPersistenceModule_ProvideMigrationsFactory implements Factory<Migration[]> {
  // Each of the twenty fields holds the provider for one migration type, from Migration_8_9 to
  // Migration_27_28. They are final and set once in the constructor, so the sources cannot change
  // after construction. Keeping providers instead of instances puts off creating the migrations
  // until get().
  private final Provider<Migration_8_9> migration_8_9Provider;

  private final Provider<Migration_9_10> migration_9_10Provider;

  private final Provider<Migration_10_11> migration_10_11Provider;

  private final Provider<Migration_11_12> migration_11_12Provider;

  private final Provider<Migration_12_13> migration_12_13Provider;

  private final Provider<Migration_13_14> migration_13_14Provider;

  private final Provider<Migration_14_15> migration_14_15Provider;

  private final Provider<Migration_15_16> migration_15_16Provider;

  private final Provider<Migration_16_17> migration_16_17Provider;

  private final Provider<Migration_17_18> migration_17_18Provider;

  private final Provider<Migration_18_19> migration_18_19Provider;

  private final Provider<Migration_19_20> migration_19_20Provider;

  private final Provider<Migration_20_21> migration_20_21Provider;

  private final Provider<Migration_21_22> migration_21_22Provider;

  private final Provider<Migration_22_23> migration_22_23Provider;

  private final Provider<Migration_23_24> migration_23_24Provider;

  private final Provider<Migration_24_25> migration_24_25Provider;

  private final Provider<Migration_25_26> migration_25_26Provider;

  private final Provider<Migration_26_27> migration_26_27Provider;

  private final Provider<Migration_27_28> migration_27_28Provider;

  // Stores the providers without calling any of them, so building the factory cannot fail because
  // a migration cannot be made. Each parameter has a distinct generic type, so a swapped pair of
  // arguments would not compile.
  public RdmPersistenceModule_ProvideMigrationsFactory(
      Provider<Migration_8_9> migration_8_9Provider,
      Provider<Migration_9_10> migration_9_10Provider,
      Provider<Migration_10_11> migration_10_11Provider,
      Provider<Migration_11_12> migration_11_12Provider,
      Provider<Migration_12_13> migration_12_13Provider,
      Provider<Migration_13_14> migration_13_14Provider,
      Provider<Migration_14_15> migration_14_15Provider,
      Provider<Migration_15_16> migration_15_16Provider,
      Provider<Migration_16_17> migration_16_17Provider,
      Provider<Migration_17_18> migration_17_18Provider,
      Provider<Migration_18_19> migration_18_19Provider,
      Provider<Migration_19_20> migration_19_20Provider,
      Provider<Migration_20_21> migration_20_21Provider,
      Provider<Migration_21_22> migration_21_22Provider,
      Provider<Migration_22_23> migration_22_23Provider,
      Provider<Migration_23_24> migration_23_24Provider,
      Provider<Migration_24_25> migration_24_25Provider,
      Provider<Migration_25_26> migration_25_26Provider,
      Provider<Migration_26_27> migration_26_27Provider,
      Provider<Migration_27_28> migration_27_28Provider) {
    // These are plain assignments with no null check. A null provider only shows up as a
    // NullPointerException once get() dereferences it.
    this.migration_8_9Provider = migration_8_9Provider;
    this.migration_9_10Provider = migration_9_10Provider;
    this.migration_10_11Provider = migration_10_11Provider;
    this.migration_11_12Provider = migration_11_12Provider;
    this.migration_12_13Provider = migration_12_13Provider;
    this.migration_13_14Provider = migration_13_14Provider;
    this.migration_14_15Provider = migration_14_15Provider;
    this.migration_15_16Provider = migration_15_16Provider;
    this.migration_16_17Provider = migration_16_17Provider;
    this.migration_17_18Provider = migration_17_18Provider;
    this.migration_18_19Provider = migration_18_19Provider;
    this.migration_19_20Provider = migration_19_20Provider;
    this.migration_20_21Provider = migration_20_21Provider;
    this.migration_21_22Provider = migration_21_22Provider;
    this.migration_22_23Provider = migration_22_23Provider;
    this.migration_23_24Provider = migration_23_24Provider;
    this.migration_24_25Provider = migration_24_25Provider;
    this.migration_25_26Provider = migration_25_26Provider;
    this.migration_26_27Provider = migration_26_27Provider;
    this.migration_27_28Provider = migration_27_28Provider;
  }

  // Resolves all twenty providers on every call; nothing is cached here, so a second call asks
  // each provider again and calls the module again. Java evaluates the arguments left to right, so
  // Migration_8_9 is obtained first and Migration_27_28 last. If any provider throws, the later
  // ones are not asked and no array is returned.
  @Override
  public Migration[] get() {
    // Goes through the static provideMigrations instead of the module directly, so the null check
    // on the module's result applies on this path too.
    return provideMigrations(migration_8_9Provider.get(), migration_9_10Provider.get(), migration_10_11Provider.get(), migration_11_12Provider.get(), migration_12_13Provider.get(), migration_13_14Provider.get(), migration_14_15Provider.get(), migration_15_16Provider.get(), migration_16_17Provider.get(), migration_17_18Provider.get(), migration_18_19Provider.get(), migration_19_20Provider.get(), migration_20_21Provider.get(), migration_21_22Provider.get(), migration_22_23Provider.get(), migration_23_24Provider.get(), migration_24_25Provider.get(), migration_25_26Provider.get(), migration_26_27Provider.get(), migration_27_28Provider.get());
  }

  // Static counterpart of the constructor, taking the same twenty providers in the same order. It
  // returns a new factory on each call, unlike the migration factories, whose create() hands back
  // one shared instance.
  public static RdmPersistenceModule_ProvideMigrationsFactory create(
      Provider<Migration_8_9> migration_8_9Provider,
      Provider<Migration_9_10> migration_9_10Provider,
      Provider<Migration_10_11> migration_10_11Provider,
      Provider<Migration_11_12> migration_11_12Provider,
      Provider<Migration_12_13> migration_12_13Provider,
      Provider<Migration_13_14> migration_13_14Provider,
      Provider<Migration_14_15> migration_14_15Provider,
      Provider<Migration_15_16> migration_15_16Provider,
      Provider<Migration_16_17> migration_16_17Provider,
      Provider<Migration_17_18> migration_17_18Provider,
      Provider<Migration_18_19> migration_18_19Provider,
      Provider<Migration_19_20> migration_19_20Provider,
      Provider<Migration_20_21> migration_20_21Provider,
      Provider<Migration_21_22> migration_21_22Provider,
      Provider<Migration_22_23> migration_22_23Provider,
      Provider<Migration_23_24> migration_23_24Provider,
      Provider<Migration_24_25> migration_24_25Provider,
      Provider<Migration_25_26> migration_25_26Provider,
      Provider<Migration_26_27> migration_26_27Provider,
      Provider<Migration_27_28> migration_27_28Provider) {
    return new RdmPersistenceModule_ProvideMigrationsFactory(migration_8_9Provider, migration_9_10Provider, migration_10_11Provider, migration_11_12Provider, migration_12_13Provider, migration_13_14Provider, migration_14_15Provider, migration_15_16Provider, migration_16_17Provider, migration_17_18Provider, migration_18_19Provider, migration_19_20Provider, migration_20_21Provider, migration_21_22Provider, migration_22_23Provider, migration_23_24Provider, migration_24_25Provider, migration_25_26Provider, migration_26_27Provider, migration_27_28Provider);
  }

  // Lets a caller pass already-built migrations and skip the providers entirely. It does no work
  // of its own beyond forwarding the twenty arguments, in the same ascending order, and checking
  // the module's result.
  public static Migration[] provideMigrations(Migration_8_9 migration_8_9,
      Migration_9_10 migration_9_10, Migration_10_11 migration_10_11,
      Migration_11_12 migration_11_12, Migration_12_13 migration_12_13,
      Migration_13_14 migration_13_14, Migration_14_15 migration_14_15,
      Migration_15_16 migration_15_16, Migration_16_17 migration_16_17,
      Migration_17_18 migration_17_18, Migration_18_19 migration_18_19,
      Migration_19_20 migration_19_20, Migration_20_21 migration_20_21,
      Migration_21_22 migration_21_22, Migration_22_23 migration_22_23,
      Migration_23_24 migration_23_24, Migration_24_25 migration_24_25,
      Migration_25_26 migration_25_26, Migration_26_27 migration_26_27,
      Migration_27_28 migration_27_28) {
    // checkNotNullFromProvides returns the array unchanged when it is non-null and throws a
    // NullPointerException when the module returned null, so callers never get a null Migration[]
    // from this factory.
    return Preconditions.checkNotNullFromProvides(RdmPersistenceModule.provideMigrations(migration_8_9, migration_9_10, migration_10_11, migration_11_12, migration_12_13, migration_13_14, migration_14_15, migration_15_16, migration_16_17, migration_17_18, migration_18_19, migration_19_20, migration_20_21, migration_21_22, migration_22_23, migration_23_24, migration_24_25, migration_25_26, migration_26_27, migration_27_28));
  }
}
