package de.telreren.core.common.typeadapters.jackson;

import com.fasterxml.jackson.databind.deser.std.StdScalarDeserializer;

abstract class JSR310DeserializerBase<T> extends StdScalarDeserializer<T> {
  private static final long serialVersionUID = 1L;

  protected JSR310DeserializerBase(Class<T> supportedType) {
    super(supportedType);
  }
}
