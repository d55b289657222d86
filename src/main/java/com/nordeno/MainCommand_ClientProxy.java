/*
 * Stands in for MainCommand wherever it is injected. It forwards run and toString to the instance
 * that the application-scoped context holds, and looks that instance up again through
 * ClientProxies on every call.
 */
package com.nordeno;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

/**
 * Client proxy for {@link com.nordeno.MainCommand}.
 */
public class MainCommand_ClientProxy extends MainCommand implements ClientProxy {
  
  private final MainCommand_Bean bean;
  private final InjectableContext context;
  
  public MainCommand_ClientProxy(MainCommand_Bean bean) {
    this.bean = bean;
    // The active context is looked up once, here, so the Arc container must already be running
    // when the proxy is built.
    this.context = Arc.container().getActiveContext(bean.getScope());
  }
  
  private MainCommand delegate() {
    return ClientProxies.getApplicationScopedDelegate(context, bean);
  }
  
  public Object arc_contextualInstance() {
    return delegate();
  }
  
  public InjectableBean<?> arc_bean() {
    return bean;
  }
  
  public int run(String[] args) throws Exception {
    // bean is still null if the MainCommand constructor calls this method before this constructor
    // assigns the field; the inherited code runs in that case.
    if (bean != null) {
      return delegate().run(args);
    }
    return super.run(args);
  }
  
  public String toString() {
    if (bean != null) {
      return delegate().toString();
    }
    return super.toString();
  }
  
}
