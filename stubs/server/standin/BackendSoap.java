// Part of the backend stand-in (see BackendStandIn): reads the SOAP 1.1 requests the app's
// mobile-service and table-routing clients send and writes the replies their generated response
// classes read back (<Op>Response in http://tempuri.org/ holding <Op>Result and the out
// parameters; nested data contracts as child elements, arrays as one child element per item).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

final class BackendSoap {

    static final String NS_TEMPURI = "http://tempuri.org/";
    private static final String NS_SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String NS_COMMON = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
    private static final String NS_STANDARD = NS_COMMON + ".standard.DTOs";
    private static final String NS_INTERFACES = "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
    private static final String NS_ARRAYS = "http://schemas.microsoft.com/2003/10/Serialization/Arrays";

    /**
     * Element name and namespace of the items of every array-valued field and out parameter, as the
     * app's ArrayOf* classes name them. A field listed here is read from a request as a list.
     */
    private static final Map<String, String[]> ITEMS = new HashMap<>();

    static {
        item(NS_COMMON, "CardInformation_DTO", "Cards");
        item(NS_COMMON, "DeviceToken_DTO", "DeviceTokens");
        item(NS_STANDARD, "AllergenInformation_DTO", "RestrictedAllergens", "AllergenInfo", "allergenList", "allergenInfo");
        item(NS_STANDARD, "Role_DTO", "SecurityRoles");
        item(NS_ARRAYS, "int", "SelectedDeliveryLocations", "FeedbackProgramIds");
        item(NS_COMMON, "DeliveryLocationFilter_DTO", "SelectedDeliveryLocationsWithRestaurant");
        item(NS_ARRAYS, "guid", "SelectedRestaurants");
        item(NS_STANDARD, "PaymentType_DTO", "TopUpPaymentTypes");
        item(NS_STANDARD, "Module_DTO", "AvailableModules");
        item(NS_INTERFACES, "AppModule", "EnabledModules");
        item(NS_ARRAYS, "string", "CustomergroupNumbers", "RoleShortNames", "EANCodes", "LabelValues");
        item(NS_COMMON, "FeedbackProgram_DTO", "FeedbackPrograms", "programm");
        item(NS_COMMON, "FeedbackProgramAnswer_DTO", "AnswerSet");
        item(NS_COMMON, "FeedbackPersonAnswer_DTO", "answer");
        item(NS_COMMON, "Bonline_DTO", "ChildBonlies", "bonLines");
        item(NS_COMMON, "NutrientInformation_DTO", "NutrientInfo", "nutrientInformationDto");
        item(NS_COMMON, "NutrientRangeInformation_DTO", "AlertLevels");
        item(NS_COMMON, "Article_DTO", "Articles");
        item(NS_COMMON, "ArticleList_DTO", "articleLists");
        item(NS_COMMON, "BackField_DTO", "BackFiedls");
        item(NS_COMMON, "Barcode_DTO", "Barcodes");
        item(NS_COMMON, "Ticket_DTO", "tickets");
        item(NS_INTERFACES, "BonusLevel_DTO", "BonusLevelList");
        item(NS_INTERFACES, "BonusValue_DTO", "bonusList");
        item(NS_COMMON, "BrandingColor_DTO", "Colors");
        item(NS_COMMON, "BrandingIcon_DTO", "Icons");
        item(NS_COMMON, "BrandingImage_DTO", "Images");
        item(NS_COMMON, "BrandingSize_DTO", "Sizes");
        item(NS_COMMON, "Order_DTO", "Orders");
        item(NS_COMMON, "DatabaseDetail_DTO", "DatabaseDetails");
        item(NS_COMMON, "RestaurantDatabaseDetails_DTO", "RestaurantDetails");
        item(NS_STANDARD, "Language_DTO", "availableLanguages");
        item(NS_ARRAYS, "KeyValueOfstringstring", "values");
        item(NS_INTERFACES, "RestaurantConnection_DTO", "restConnections");
        item(NS_COMMON, "Bon_DTO", "bons");
        item(NS_COMMON, "NewsFeedItem_DTO", "newsFeedList");
        item(NS_COMMON, "CustomerGroupInformation_DTO", "customerGroupInformationDto");
        item(NS_COMMON, "TermState_DTO", "lastTermStates");
        item(NS_COMMON, "ActivityLevel_DTO", "activityLevelList");
        item(NS_COMMON, "ContactInformation_DTO", "contactInformations");
        item(NS_COMMON, "ParkingGarageInformation_DTO", "versions");
        item(NS_COMMON, "Cashpoint_DTO", "cashpoints");
        item(NS_INTERFACES, "TableStatus_DTO", "tableStatus");
    }

    private static void item(String namespace, String itemName, String... fields) {
        for (String field : fields) {
            ITEMS.put(field, new String[]{itemName, namespace});
        }
    }

    /** One parsed request: the operation (the Body's first element) and its parameters by name. */
    static final class Call {
        final String operation;
        final Map<String, JsonElement> params = new LinkedHashMap<>();

        Call(String operation) {
            this.operation = operation;
        }

        String text(String name) {
            JsonElement value = params.get(name);
            if (value == null || !value.isJsonPrimitive()) {
                return null;
            }
            String text = value.getAsString().trim();
            return text.isEmpty() ? null : text;
        }

        Integer integer(String name) {
            String text = text(name);
            if (text == null) {
                return null;
            }
            try {
                return new java.math.BigDecimal(text).intValue();
            } catch (NumberFormatException e) {
                return null;
            }
        }

        Boolean bool(String name) {
            String text = text(name);
            return text == null ? null : ("true".equalsIgnoreCase(text) || "1".equals(text));
        }

        JsonObject object(String name) {
            JsonElement value = params.get(name);
            return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
        }

        JsonArray array(String name) {
            JsonElement value = params.get(name);
            return value != null && value.isJsonArray() ? value.getAsJsonArray() : null;
        }

        /** The parameters as one JSON object, for the tests' view of the last call. */
        JsonObject toJson() {
            JsonObject json = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
                json.add(entry.getKey(), entry.getValue().deepCopy());
            }
            return json;
        }
    }

    private BackendSoap() {
    }

    /**
     * Parses a request envelope leniently: elements are matched by local name, an element with
     * xsi:nil (or xsi:null) "true" is null, an element without child elements is text, and
     * anything else is an object (a list for the fields in ITEMS). The SOAPAction header names the
     * operation only when the Body is empty.
     */
    static Call parse(byte[] body, String soapAction) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
        DocumentBuilder builder = factory.newDocumentBuilder();
        Document document = builder.parse(new ByteArrayInputStream(body));

        Element bodyElement = child(document.getDocumentElement(), "Body");
        Element operation = bodyElement == null ? null : firstElement(bodyElement);
        if (operation == null) {
            if (soapAction == null || soapAction.isEmpty()) {
                throw new IllegalArgumentException("The request has no operation element");
            }
            String action = soapAction.replace("\"", "");
            return new Call(action.substring(action.lastIndexOf('/') + 1));
        }

        Call call = new Call(localName(operation));
        for (Element parameter : elements(operation)) {
            call.params.put(localName(parameter), toJson(parameter, localName(parameter)));
        }
        return call;
    }

    private static JsonElement toJson(Element element, String name) {
        if (isNil(element)) {
            return JsonNull.INSTANCE;
        }
        List<Element> children = elements(element);
        if (ITEMS.containsKey(name)) {
            JsonArray array = new JsonArray();
            for (Element item : children) {
                array.add(toJson(item, localName(item)));
            }
            return array;
        }
        if (children.isEmpty()) {
            return new JsonPrimitive(element.getTextContent());
        }
        JsonObject object = new JsonObject();
        for (Element child : children) {
            object.add(localName(child), toJson(child, localName(child)));
        }
        return object;
    }

    private static boolean isNil(Element element) {
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            Node attribute = attributes.item(i);
            String name = attribute.getLocalName() != null ? attribute.getLocalName() : attribute.getNodeName();
            if ((name.equals("nil") || name.equals("null"))
                    && ("true".equals(attribute.getNodeValue()) || "1".equals(attribute.getNodeValue()))) {
                return true;
            }
        }
        return false;
    }

    private static String localName(Node node) {
        String name = node.getLocalName();
        if (name == null) {
            name = node.getNodeName();
            name = name.substring(name.indexOf(':') + 1);
        }
        return name;
    }

    private static List<Element> elements(Element parent) {
        List<Element> result = new ArrayList<>();
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                result.add((Element) node);
            }
        }
        return result;
    }

    private static Element firstElement(Element parent) {
        List<Element> list = elements(parent);
        return list.isEmpty() ? null : list.get(0);
    }

    private static Element child(Element parent, String name) {
        for (Element element : elements(parent)) {
            if (localName(element).equals(name)) {
                return element;
            }
        }
        return null;
    }

    /**
     * Writes a reply: <operation>Response holding <resultName> (the status) followed by the out
     * parameters in their order. Null values and keys starting with "_" (the stand-in's own
     * bookkeeping) are left out; strings go through the expander (place-holders, generated files).
     */
    static String reply(String operation, String resultName, String status, Map<String, JsonElement> outs,
                        Expander expander) {
        StringBuilder xml = new StringBuilder(1024);
        xml.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        xml.append("<s:Envelope xmlns:s=\"").append(NS_SOAP).append("\"><s:Body>");
        xml.append('<').append(operation).append("Response xmlns=\"").append(NS_TEMPURI).append("\">");
        xml.append('<').append(resultName).append('>').append(status).append("</").append(resultName).append('>');
        if (outs != null) {
            for (Map.Entry<String, JsonElement> out : outs.entrySet()) {
                write(xml, out.getKey(), out.getValue(), null, expander);
            }
        }
        xml.append("</").append(operation).append("Response>");
        xml.append("</s:Body></s:Envelope>");
        return xml.toString();
    }

    /** A SOAP 1.1 fault, sent with HTTP 500. */
    static String fault(String code, String message) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<s:Envelope xmlns:s=\"" + NS_SOAP + "\"><s:Body><s:Fault>"
                + "<faultcode>s:" + code + "</faultcode>"
                + "<faultstring>" + escape(message == null ? "" : message) + "</faultstring>"
                + "</s:Fault></s:Body></s:Envelope>";
    }

    /** Turns the stored strings into the text sent (place-holders and generated files). */
    interface Expander {
        String expand(String value);
    }

    private static void write(StringBuilder xml, String name, JsonElement value, String namespace, Expander expander) {
        if (value == null || value.isJsonNull() || name.startsWith("_")) {
            return;
        }
        if (value.isJsonPrimitive()) {
            String text = value.getAsJsonPrimitive().isString() ? expander.expand(value.getAsString()) : value.getAsString();
            if (text == null || text.trim().isEmpty()) {
                return;
            }
            open(xml, name, namespace);
            xml.append(escape(text));
            xml.append("</").append(name).append('>');
        } else if (value.isJsonArray()) {
            String[] item = ITEMS.containsKey(name) ? ITEMS.get(name) : new String[]{"anyType", null};
            open(xml, name, namespace);
            for (JsonElement element : value.getAsJsonArray()) {
                write(xml, item[0], element, item[1], expander);
            }
            xml.append("</").append(name).append('>');
        } else {
            open(xml, name, namespace);
            for (Map.Entry<String, JsonElement> field : value.getAsJsonObject().entrySet()) {
                write(xml, field.getKey(), field.getValue(), null, expander);
            }
            xml.append("</").append(name).append('>');
        }
    }

    private static void open(StringBuilder xml, String name, String namespace) {
        xml.append('<').append(name);
        if (namespace != null) {
            xml.append(" xmlns=\"").append(namespace).append('"');
        }
        xml.append('>');
    }

    static String escape(String text) {
        StringBuilder out = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '<':
                    out.append("&lt;");
                    break;
                case '>':
                    out.append("&gt;");
                    break;
                case '&':
                    out.append("&amp;");
                    break;
                case '"':
                    out.append("&quot;");
                    break;
                case '\r':
                    out.append("&#13;");
                    break;
                default:
                    if (c < 0x20 && c != '\n' && c != '\t') {
                        break;
                    }
                    out.append(c);
            }
        }
        return out.toString();
    }
}
