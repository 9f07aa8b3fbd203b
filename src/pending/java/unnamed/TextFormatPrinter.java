/*
 * Renders a message object as indented text with name–value lines, found by reflection over its
 * declared accessors. printMessage sorts the getters by name and turns each printable one into a
 * field. It then adds unknown fields by number. appendField handles a single value, expanding
 * lists, maps, entries and nested messages recursively, each nesting level indented 2 more spaces.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
  /**
   * 80 spaces, filled in the static block. appendIndent copies from it in chunks of up to 80.
   */
  public static final char[] SPACES;

  public static void appendField(StringBuilder builder, int indent, String name, Object value) {
    // Each list element becomes its own line under the same name. Each map entry becomes a nested
    // block with "key" and "value" fields.
    if (value instanceof List) {
      value = ((List) value).iterator();

      while (((Iterator) value).hasNext()) {
        appendField(builder, indent, name, ((Iterator) value).next());
      }
    } else if (value instanceof Map) {
      value = ((Map) value).entrySet().iterator();

      while (((Iterator) value).hasNext()) {
        appendField(builder, indent, name, (Map.Entry) ((Iterator) value).next());
      }
    } else {
      builder.append('\n');
      appendIndent(indent, builder);
      int nestedIndent;
      if (!name.isEmpty()) {
        // Convert the camel-case name to snake_case.
        char first = Character.toLowerCase(name.charAt(0));
        StringBuilder snakeCase = new StringBuilder();
        snakeCase.append(first);

        // For example, "userId" becomes "user_id". Each capital letter gets its own underscore, so
        // "URLPath" becomes "u_r_l_path".
        for (int index = 1; index < name.length(); ++index) {
          char ch = name.charAt(index);
          if (Character.isUpperCase(ch)) {
            snakeCase.append("_");
          }

          snakeCase.append(Character.toLowerCase(ch));
        }

        name = snakeCase.toString();
      }

      builder.append(name);
      if (value instanceof String) {
        builder.append(": \"");
        // Strings are encoded as UTF-8 bytes and escaped the same way as byte values.
        LiteralBytes bytes = new LiteralBytes(((String) value).getBytes(Encodings.UTF_8));
        builder.append(TextEscaper.escapeBytes(bytes));
        builder.append('"');
      } else if (value instanceof ImmutableBytes) {
        builder.append(": \"").append(TextEscaper.escapeBytes((ImmutableBytes) value)).append('"');
      } else if (value instanceof GeneratedMessageBase) {
        builder.append(" {");
        // The nested message's fields are printed 2 spaces deeper, and the closing brace goes on
        // its own line at the current indent.
        printMessage((GeneratedMessageBase) value, builder, indent + 2);
        builder.append("\n");
        appendIndent(indent, builder);
        builder.append("}");
      } else if (value instanceof Map.Entry) {
        nestedIndent = indent + 2;
        builder.append(" {");
        Map.Entry entry = (Map.Entry) value;
        appendField(builder, nestedIndent, "key", entry.getKey());
        appendField(builder, nestedIndent, "value", entry.getValue());
        builder.append("\n");
        appendIndent(indent, builder);
        builder.append("}");
      } else {
        builder.append(": ").append(value);
      }

    }
  }

  public static void appendIndent(int indent, StringBuilder builder) {
    int count;
    // For example, an indent of 100 appends 80 spaces and then 20. An indent of zero or less
    // appends nothing.
    for (; indent > 0; indent -= count) {
      count = SPACES.length;
      if (indent <= count) {
        count = indent;
      }

      builder.append(SPACES, 0, count);
    }

  }

  public static void printMessage(GeneratedMessageBase message, StringBuilder builder, int indent) {
    HashSet setters = new HashSet();
    HashMap hazzers = new HashMap();
    // The TreeMap orders getters by method name, which fixes the order of printed fields.
    TreeMap getters = new TreeMap();
    Method[] methods = message.getClass().getDeclaredMethods();
    int index = 0;

    for (Method method : methods) {
      // Static methods and names shorter than 3 characters are ignored. set-methods count with any
      // parameters; has- and get-methods count only when public and without parameters.
      if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
        if (method.getName().startsWith("set")) {
          setters.add(method.getName());
        } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
          if (method.getName().startsWith("has")) {
            hazzers.put(method.getName(), method);
          } else if (method.getName().startsWith("get")) {
            getters.put(method.getName(), method);
          }
        }
      }
    }

    Iterator iterator = getters.entrySet().iterator();

    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry) iterator.next();
      String key = ((String) entry.getKey()).substring(3);
      // For example, "getTagsList" returning List prints each element under "tags". Names ending
      // in "OrBuilderList", and the bare name "List", take the paths below instead.
      if (key.endsWith("List") && !key.endsWith("OrBuilderList") && !key.equals("List")) {
        Method getter = (Method) entry.getValue();
        if (getter != null && getter.getReturnType().equals(List.class)) {
          appendField(builder, indent, key.substring(0, key.length() - 4), GeneratedMessageBase.invokeGetter(getter, message));
          continue;
        }
      }

      // Only public, non-deprecated getters that return Map are printed this way, with "Map"
      // removed from the field name.
      if (key.endsWith("Map") && !key.equals("Map")) {
        Method getter = (Method) entry.getValue();
        if (getter != null && getter.getReturnType().equals(Map.class)
            && !getter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(getter.getModifiers())) {
          appendField(builder, indent, key.substring(0, key.length() - 3), GeneratedMessageBase.invokeGetter(getter, message));
          continue;
        }
      }

      // Skip the "Bytes" accessor when a plain getter for the same field exists.
      if (setters.contains("set" + key)
          && (!key.endsWith("Bytes") || !getters.containsKey("get" + key.substring(0, key.length() - 5)))) {
        // Only fields that have a matching set-method reach this point. A getter without a setter
        // is never printed here.
        Method getter = (Method) entry.getValue();
        Method hazzer = (Method) hazzers.get("has" + key);
        if (getter != null) {
          Object fieldValue = GeneratedMessageBase.invokeGetter(getter, message);
          if (hazzer == null) {
            // Without a has-method, default values are left out.
            if (fieldValue instanceof Boolean) {
              if (!(Boolean) fieldValue) {
                continue;
              }
            } else if (fieldValue instanceof Integer) {
              if ((Integer) fieldValue == 0) {
                continue;
              }
            } else if (fieldValue instanceof Float) {
              // Only +0.0 has all-zero raw bits, so -0.0 is still printed.
              if (Float.floatToRawIntBits((Float) fieldValue) == 0) {
                continue;
              }
            } else if (fieldValue instanceof Double) {
              if (Double.doubleToRawLongBits((Double) fieldValue) == 0L) {
                continue;
              }
            } else if (fieldValue instanceof String) {
              if (fieldValue.equals("")) {
                continue;
              }
            } else if (fieldValue instanceof ImmutableBytes) {
              if (fieldValue.equals(ImmutableBytes.EMPTY)) {
                continue;
              }
            } else if (fieldValue instanceof MessageLike) {
              // A message field is skipped when it is the same object that dispatch(6, null)
              // returns.
              if (fieldValue == ((GeneratedMessageBase) fieldValue).dispatch(6, null)) {
                continue;
              }
            } else if (fieldValue instanceof Enum && ((Enum<?>) fieldValue).ordinal() == 0) {
              continue;
            }
          } else if (!(Boolean) GeneratedMessageBase.invokeGetter(hazzer, message)) {
            continue;
          }

          appendField(builder, indent, key, fieldValue);
        }
      }
    }

    if (message instanceof ExtendableMessageBase) {
      // A message with at least one extension entry goes to ProtoErrors.fail, and the method
      // returns before printing unknown fields.
      Iterator extensionIterator = ((ExtendableMessageBase) message).extensions.iterator();
      if (extensionIterator.hasNext()) {
        ((Map.Entry) extensionIterator.next()).getKey().getClass();
        ProtoErrors.fail();
        return;
      }
    }

    UnknownFields unknownFields = message.unknownFields;
    if (unknownFields != null) {
      // For example, tag 26 is printed under the name "3". The counter starts from index, which is
      // still 0.
      for (; index < unknownFields.count; ++index) {
        // The field number is the tag without its three wire-type bits.
        appendField(builder, indent, String.valueOf(unknownFields.tags[index] >>> 3), unknownFields.values[index]);
      }
    }
  }

  static {
    char[] spaces = new char[80];
    SPACES = spaces;
    Arrays.fill(spaces, ' ');
  }
}
