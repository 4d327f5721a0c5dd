package app.types;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The type of a JSON list of strings, for reading it with JsonParser. */
public class StringListType extends TypeToken<List<String>> {
}
