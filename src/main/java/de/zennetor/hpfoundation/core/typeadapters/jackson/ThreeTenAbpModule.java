package de.zennetor.hpfoundation.core.typeadapters.jackson;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.datatype.threetenbp.ThreeTenModule;

/**
 * Reads and writes the ThreeTen backport's date and time types (LocalDate, LocalDateTime, …) in
 * their ISO forms, through the served ThreeTenModule.
 */
public class ThreeTenAbpModule extends Module {
  private final ThreeTenModule threeTenModule = new ThreeTenModule();

  @Override
  public String getModuleName() {
    return getClass().getSimpleName();
  }

  @Override
  public Version version() {
    return threeTenModule.version();
  }

  @Override
  public void setupModule(SetupContext context) {
    threeTenModule.setupModule(context);
  }
}
