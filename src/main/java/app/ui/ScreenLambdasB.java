/*
 * Holds more shared ComposableLambdaImpl constants, each built once at class load from its own int, a content
 * object and false, with ButtonVariants members and PreviewLambdas instances 5 to 10 interleaved.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

// Composable lambda wrappers for button and text content.
public abstract class ScreenLambdasB {
    public static final ComposableLambdaImpl updateServerLabel = new ComposableLambdaImpl(862489106, ButtonVariants.updateServerButton, false);
    public static final ComposableLambdaImpl clearFieldLabel = new ComposableLambdaImpl(2016013458, ButtonVariants.closeSymbolTextButton, false);
    /**
     * partnerIdFieldLabel to codeHint wrap partnerIdText to codeHintText in order, so partnerIdPlaceholder and codePlaceholder draw the
     * literal strings of cases 6 and 8.
     */
    public static final ComposableLambdaImpl partnerIdFieldLabel = new ComposableLambdaImpl(490509111, PreviewLambdas.partnerIdText, false);
    public static final ComposableLambdaImpl partnerIdPlaceholder = new ComposableLambdaImpl(-1988970696, PreviewLambdas.partnerIdPlaceholderText, false);
    public static final ComposableLambdaImpl codeFieldLabel = new ComposableLambdaImpl(81846304, PreviewLambdas.codeText, false);
    public static final ComposableLambdaImpl codePlaceholder = new ComposableLambdaImpl(1008601057, PreviewLambdas.codePlaceholderText, false);
    public static final ComposableLambdaImpl codeHint = new ComposableLambdaImpl(1167967155, PreviewLambdas.codeHintText, false);
    public static final ComposableLambdaImpl connectLabel = new ComposableLambdaImpl(1681893025, ButtonVariants.connectButton, false);
    /**
     * serverFieldLabel wraps serverText between ButtonVariants entries, so field order does not follow
     * index order.
     */
    public static final ComposableLambdaImpl serverFieldLabel = new ComposableLambdaImpl(1164918852, PreviewLambdas.serverText, false);
    public static final ComposableLambdaImpl retryLabel = new ComposableLambdaImpl(1768938632, ButtonVariants.retryButton, false);
    public static final ComposableLambdaImpl resetServerLabel = new ComposableLambdaImpl(-1079005795, ButtonVariants.resetServerButton, false);
    public static final ComposableLambdaImpl cancelConnectLabel = new ComposableLambdaImpl(-403070223, ButtonVariants.cancelConnectButton, false);
    public static final ComposableLambdaImpl connectRecentLabel = new ComposableLambdaImpl(860071245, ButtonVariants.connectRecentButton, false);
    public static final ComposableLambdaImpl removeRecentLabel = new ComposableLambdaImpl(731771000, ButtonVariants.closeSymbolButton, false);
}
