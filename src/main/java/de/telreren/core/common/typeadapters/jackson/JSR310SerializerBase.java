/*
 * Base for JSR-310 serializers that write their value as a scalar and add polymorphic type
 * information around it when Jackson asks for it.
 */
package de.telreren.core.common.typeadapters.jackson;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;

abstract class JSR310SerializerBase<T> extends StdSerializer<T> {
  private static final long serialVersionUID = 1L;

  protected JSR310SerializerBase(Class<?> supportedType) {
    // The boolean selects the StdSerializer constructor that accepts a Class<?> without tying it
    // to T.
    super(supportedType, false);
  }

  @Override
  public void serializeWithType(T value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer)
      throws IOException {
      // The scalar type prefix must be written first and the suffix last, so that the plain
      // serialize output sits between the two type markers.
      typeSer.writeTypePrefixForScalar(value, generator);
      serialize(value, generator, provider);
      typeSer.writeTypeSuffixForScalar(value, generator);
  }
}
