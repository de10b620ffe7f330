/*
 * Base for JSR-310 date/time deserializers that carry a DateTimeFormatter and can swap it per
 * property. When Jackson contextualizes the deserializer for a property, a @JsonFormat pattern
 * there yields a new formatter, and subclasses build the new deserializer for it through
 * withDateFormat. Without a pattern, the deserializer with its original formatter is used
 * unchanged.
 */
package de.telreren.core.common.typeadapters.jackson;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.deser.ContextualDeserializer;

import java.util.Locale;

import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

public abstract class JSR310DateTimeDeserializerBase<T>
    extends JSR310DeserializerBase<T>
    implements ContextualDeserializer {
  protected final DateTimeFormatter _formatter;

  protected JSR310DateTimeDeserializerBase(Class<T> supportedType, DateTimeFormatter f) {
    super(supportedType);
    _formatter = f;
  }

  @Override
  public JsonDeserializer<?> createContextual(DeserializationContext ctxt, final BeanProperty property) throws JsonMappingException {
    // Returns the combined format settings for this property and handled type, or null when there
    // are none.
    JsonFormat.Value format = findFormatOverrides(ctxt, property, handledType());
    if (format != null) {
      if (format.hasPattern()) {
        final String pattern = format.getPattern();
        // The annotation's locale wins, and the deserialization context's locale is the fallback.
        // The single-argument ofPattern is used only when both are null.
        final Locale locale;
        if (format.hasLocale()) {
          locale = format.getLocale();
        } else {
          locale = ctxt.getLocale();
        }
        DateTimeFormatter df;
        if (locale == null) {
          df = DateTimeFormatter.ofPattern(pattern);
        } else {
          df = DateTimeFormatter.ofPattern(pattern, locale);
        }
        if (format.hasTimeZone()) {
          // The java.util TimeZone from the annotation is converted to a threetenbp ZoneId through
          // its ID string, so the formatter applies that zone when parsing.
          df = df.withZone(ZoneId.of(format.getTimeZone().getID()));
        }
        return withDateFormat(df);
      }
    }
    return this;
  }

  protected abstract JsonDeserializer<T> withDateFormat(DateTimeFormatter dtf);
}
