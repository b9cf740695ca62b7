package com.cytaria.aricl.holder;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.FacesRenderer;

import org.primefaces.renderkit.CoreRenderer;
import org.primefaces.util.WidgetBuilder;

/**
 * Renders an empty div and a Holder widget script bound to it; the div id and the widget both use
 * the clientId.
 */
@FacesRenderer(componentFamily = "com.cytaria.aricl", rendererType = "com.cytaria.aricl.HolderRenderer")
public class HolderRenderer extends CoreRenderer {

    private final static Logger LOG = Logger.getLogger(HolderRenderer.class.getName());

    @Override
    public void encodeEnd(FacesContext context, UIComponent component) throws IOException {

        // context must be non-null; a null is logged as SEVERE and rethrown as
        // NullPointerException.
        if (context == null) {
            LOG.log(Level.SEVERE, "No context defined!");
            throw new NullPointerException();
        }

        Holder holder = (Holder) component;

        // Markup first, so the div with this clientId comes before the script that initializes
        // against it.
        encodeMarkup(context, holder);
        encodeScript(context, holder);
    }

    protected void encodeMarkup(FacesContext context, Holder holder) throws IOException {
        ResponseWriter writer = context.getResponseWriter();
        writer.startElement("div", holder);
        writer.writeAttribute("id", holder.getClientId(), null);
        writer.endElement("div");
    }

    protected void encodeScript(FacesContext context, Holder holder) throws IOException {
        String clientId = holder.getClientId();
        String widgetVar = holder.resolveWidgetVar();
        WidgetBuilder wb = getWidgetBuilder(context);
        wb.init("Holder", widgetVar, clientId);
        // A holder.js/WxH placeholder is kept as it is. Any other URL is probed over HTTP on every
        // render: only a 200 reply to HEAD keeps it; any other result sends the fallback value.
        if ((holder.getUrl() != null && holder.getUrl().startsWith("holder.js/")) || exists(holder.getUrl())) {
            wb.attr("url", holder.getUrl());

        } else {
            wb.attr("url", "holder.js/300x300");
        }
        wb.finish();

    }

    private static boolean exists(String URLName) {
        try {
            // Redirects are not followed for this connection alone, so a 3xx reply here counts as
            // missing.
            HttpURLConnection con = (HttpURLConnection) new URL(URLName).openConnection();
            con.setInstanceFollowRedirects(false);
            con.setConnectTimeout(3000);
            con.setReadTimeout(3000);
            con.setRequestMethod("HEAD");
            // getResponseCode opens the connection, so network failures and timeouts surface here
            // as IOException.
            return (con.getResponseCode() == HttpURLConnection.HTTP_OK);
        } catch (MalformedURLException ex) {
            LOG.log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            LOG.log(Level.SEVERE, null, ex);
        }
        // Reached only after a logged exception, which has the same effect as a non-200 reply.
        return false;
    }
}
