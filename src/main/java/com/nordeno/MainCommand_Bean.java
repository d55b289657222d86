/*
 * Describes the MainCommand bean to the Arc container: its bean types, application scope,
 * QuarkusMain stereotype and fixed identifier. Callers of get(CreationalContext) receive one
 * lazily built client proxy rather than a MainCommand itself. That proxy later asks the scope's
 * context for the real instance, which create() builds with the no-argument constructor. Equality
 * and hash code rest only on the identifier string, so any InjectableBean reporting the same
 * identifier compares equal to this one.
 */
package com.nordeno;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.annotations.QuarkusMain;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean implementation for {@link com.nordeno.MainCommand}.
 */
public class MainCommand_Bean implements InjectableBean<MainCommand>, Supplier {

  /**
   * Filled once in the constructor from class names resolved at runtime; the same set is returned
   * on every getTypes call.
   */
  private final Set<Type> types;
  
  /**
   * Volatile so a proxy written by one thread is seen by threads that call proxy() later.
   */
  private volatile MainCommand_ClientProxy proxy;
  
  private final Set<Class<? extends Annotation>> stereotypes;
  
  /**
   * Used internally by Arc.
   */
  public MainCommand_Bean() {
    // Any lookup failure, such as a ClassNotFoundException, reaches sneakyThrow and leaves
    // unchanged, so the constructor needs no throws clause.
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // Types
      types = Sets.of(Class.forName("io.quarkus.runtime.QuarkusApplication", true, cl), Class.forName("java.lang.Object", true, cl), Class.forName("com.nordeno.MainCommand", true, cl));
      // Stereotypes
      stereotypes = Sets.of(QuarkusMain.class);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }
  
  public String getIdentifier() {
    return "3e01b6235cdaf0f0f93d7548161c888ce9c89be8";
  }
  
  public MainCommand get(CreationalContext<MainCommand> creationalContext) {
    return proxy();
  }
  
  /**
   * The no-argument Supplier view returns this bean descriptor, not a MainCommand instance.
   */
  public Object get() {
    return this;
  }
  
  public MainCommand create(CreationalContext<MainCommand> creationalContext) {
    return new MainCommand();
  }
  
  public Set<Type> getTypes() {
    return types;
  }
  
  public Class<? extends Annotation> getScope() {
    return ApplicationScoped.class;
  }
  
  public Set<Class<? extends Annotation>> getStereotypes() {
    return stereotypes;
  }
  
  public Class<?> getBeanClass() {
    return MainCommand.class;
  }
  
  private MainCommand_ClientProxy proxy() {
    // Reads the field once into v, so the null check and the returned value always refer to the
    // same proxy.
    MainCommand_ClientProxy v = proxy;
    if (v == null) {
        proxy = v = new MainCommand_ClientProxy(this);
    }
    return v;
  }
  
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (other instanceof InjectableBean) {
      return "3e01b6235cdaf0f0f93d7548161c888ce9c89be8".equals(((InjectableBean<?>) other).getIdentifier());
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    // Every instance returns the same constant, so beans that are equal by identifier always share
    // a hash code.
    return -355916140;
  }
  
  /**
   * The cast to T is erased at runtime, so t is rethrown as is, without wrapping; the
   * RuntimeException return type lets callers write throw sneakyThrow(e) so Java treats the path
   * as ended.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }
    
}
