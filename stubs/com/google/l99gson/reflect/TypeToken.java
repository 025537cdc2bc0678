// Stand-in for com.google.l99gson.reflect.TypeToken (Gson repackaged); captures the subclass's type argument as the
// real com.google.gson.reflect.TypeToken does, and hands it to the real one.
package com.google.l99gson.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
	private final Type type;

	protected TypeToken() {
		Class<?> c = getClass();
		while (c != null && c.getSuperclass() != TypeToken.class) {
			c = c.getSuperclass();
		}
		Type superclass = c == null ? null : c.getGenericSuperclass();
		if (!(superclass instanceof ParameterizedType)) {
			throw new IllegalStateException("TypeToken must be created with a type argument");
		}
		Type argument = ((ParameterizedType) superclass).getActualTypeArguments()[0];
		this.type = com.google.gson.reflect.TypeToken.get(argument).getType();
	}

	public Type getType() {
		return type;
	}
}
