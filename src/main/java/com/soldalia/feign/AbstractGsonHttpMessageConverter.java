/*
 * Base for read-only Gson converters that accept a payload only when its resolved class is
 * assignable to the type argument a subclass fixes. The constructor reads that argument once into
 * contextClass; canRead resolves the requested type against the caller's context class, then
 * checks it through supports and the media type; canWrite always refuses.
 */
package com.soldalia.feign;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import lombok.NonNull;

import org.apache.commons.lang3.Validate;
import org.springframework.core.GenericTypeResolver;
import org.springframework.core.ResolvableType;
import org.springframework.http.MediaType;
import org.springframework.http.converter.json.GsonHttpMessageConverter;

public abstract class AbstractGsonHttpMessageConverter<Context> extends GsonHttpMessageConverter {

    protected Class<Context> contextClass;

    @SuppressWarnings("unchecked")
    public AbstractGsonHttpMessageConverter(@NonNull Gson gson) {
        super(gson);
        // Resolve the concrete type argument given by the subclass
        Type genType = getClass().getGenericSuperclass();
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        // For Response<?> the argument is a parameterized type, and resolve() yields its raw class
        // Response.
        this.contextClass = (Class<Context>) ResolvableType.forType(params[0]).resolve();
    }

    protected boolean supports(Class<?> clazz){
        return this.contextClass.isAssignableFrom(clazz);
    }

    @Override
    public boolean canRead(Type type, Class<?> contextClass, MediaType mediaType) {
        Validate.notNull(type, "The Type is not null");
        // A non-null context class resolves the declared type.
        if (null != contextClass) {
            type = GenericTypeResolver.resolveType(type, contextClass);
        }
        return supports(ResolvableType.forType(type).resolve()) && canRead(mediaType);
    }

    @Override
    public boolean canWrite(Type type, Class<?> clazz, MediaType mediaType) {
        return false;
    }
}
